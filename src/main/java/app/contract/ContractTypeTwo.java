package app.contract;

/**
 * Adds no members; implementers carry only the ua.b_2 contract.
 */
public interface ContractTypeTwo extends ua.b_2 {}
