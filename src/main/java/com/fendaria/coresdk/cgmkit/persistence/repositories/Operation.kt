package com.fendaria.coresdk.cgmkit.persistence.repositories

/**
 * The kind of change made to a stored key/value.
 */
enum class Operation {
    CREATE_OR_UPDATE,
    DELETE,
    DELETE_ALL
}
