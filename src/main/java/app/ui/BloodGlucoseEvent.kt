/*
 * Declares a kotlinx-serializable data class whose equality and hashing come only from its string
 * id.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class BloodGlucoseEvent(val id: String): BaseRecord2("")
