/*
 * Serializable route type holding one optional id.
 */
package app.ui

import kotlinx.serialization.Serializable

/**
 * An omitted id decodes to null through its default.
 */
@Serializable
data class EventId3(val id: String? = null) : ScreenRoute3("")
