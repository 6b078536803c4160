/*
 * Serializable data record with optional text, which defaults to null when absent from the input.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class TextPayload(val text: String? = null) : BaseRecord("")
