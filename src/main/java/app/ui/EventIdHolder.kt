/*
 * Serializable screen route carrying an optional event id, null when absent.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
internal data class EventIdHolder(val id: String? = null) : ScreenRoute("")
