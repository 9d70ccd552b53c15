package app.contract;

/**
 * Adds no members; implementers carry only the kotlin.Function contract.
 */
public interface ContractTypeOne extends kotlin.Function {}
