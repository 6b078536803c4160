/*
 * Serializable record carrying one optional string id that defaults to null.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class ItemId4(val id: String? = null): SerializableRecord()
