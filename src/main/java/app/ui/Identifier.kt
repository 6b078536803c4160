package app.ui

import kotlinx.serialization.Serializable

/**
 * The route to a logged event's detail screen (the sleep detail's): [id] is the event's id.
 */
@Serializable
data class Identifier(
    val id: String,
)
