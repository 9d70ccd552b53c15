package app.contract;

/**
 * Adds no members; implementers carry only the ua.b_2 contract.
 */
public interface ContractTypeThirteen extends ua.b_2 {}
