package com.fendaria.cgmfoundation.systemstate

/**
 * An exception thrown when persisting data fails
 */
class PersistenceException(
    message: String
): Exception(
    message
)
