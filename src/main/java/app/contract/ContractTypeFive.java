package app.contract;

/**
 * Adds no members; implementers carry only the kotlin.Function contract.
 */
public interface ContractTypeFive extends kotlin.Function {}
