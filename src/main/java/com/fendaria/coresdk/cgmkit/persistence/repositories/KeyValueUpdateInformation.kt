/*
 * Bundles an Operation with a KeyValue entity as one data value, compared by both fields.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue

data class KeyValueUpdateInformation(
    val operation: Operation,
    val keyValue: KeyValue
)
