/*
 * Serializable data type holding an optional id, built on ScreenRoute3.
 */
package app.ui

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, id defaults to null when absent from input.
 */
@Serializable
data class EventPayload2(val id: String? = null) : ScreenRoute3("")
