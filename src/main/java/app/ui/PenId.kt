/*
 * Serializable route carrying an optional id that is null when omitted, built on ScreenRoute with
 * an empty string.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class PenId(
    val id: String? = null
) : ScreenRoute("")
