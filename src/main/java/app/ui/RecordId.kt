/*
 * Wraps a single string id as a data class that kotlinx.serialization can serialize, built on
 * BaseRecord2.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class RecordId(val id: String): BaseRecord2("")
