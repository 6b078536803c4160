package events

import kotlinx.serialization.Serializable

@Serializable @MarkerAnnotation
data class NoteEvent(
    val id: String
) : BaseRecord2("")
