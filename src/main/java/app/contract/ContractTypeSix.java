package app.contract;

/**
 * Adds no members; implementers carry only the ua.b_2 contract.
 */
public interface ContractTypeSix extends ua.b_2 {}
