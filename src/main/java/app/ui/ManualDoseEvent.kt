/*
 * Serializable data record carrying only a string id, built on BaseRecord2.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class ManualDoseEvent(
    val id : String
) : BaseRecord2("")
