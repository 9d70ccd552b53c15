package app.contract;

/**
 * Adds no members; implementers carry only the kotlin.Function contract.
 */
public interface ContractTypeNine extends kotlin.Function {}
