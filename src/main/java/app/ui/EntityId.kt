/*
 * Serializable data record carrying a single string id, extending BaseRecord2.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class EntityId(
    val id: String
) : BaseRecord2("") {
    companion object
}
