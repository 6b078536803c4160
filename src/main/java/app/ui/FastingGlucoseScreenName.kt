/*
 * Serializable data record holding an optional id that defaults to null.
 */
package app.ui

import kotlinx.serialization.Serializable

/**
 * Because id has a default, kotlinx.serialization accepts input without it.
 */
@Serializable
data class FastingGlucoseScreenName(val id: String? = null) : BaseRecord2("")
