/*
 * Declares a serializable data record holding one id, extending BaseRecord2 with an empty string.
 */
package events

import app.ui.BaseRecord2
import app.ui.MarkerAnnotation
import kotlinx.serialization.Serializable

@Serializable @MarkerAnnotation
data class NoteEvent(
    val id: String
) : BaseRecord2("")
