/*
 * Serializable record carrying an optional dose id that defaults to null.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class PenDoseId(
    val id: String? = null
) : BaseRecord2("")
