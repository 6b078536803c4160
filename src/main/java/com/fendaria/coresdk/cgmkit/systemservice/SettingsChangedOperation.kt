package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.coresdk.cgmkit.persistence.repositories.Operation

/**
 * A change of internal settings and the database operation that made it.
 */
data class SettingsChangedOperation(
    val changeType: SettingsChangeType,
    val operation: Operation
)
