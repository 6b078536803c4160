/*
 * Serializable record carrying an optional id that defaults to null.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class EventRecord2(
    val id: String? = null
) : BaseRecord2("")
