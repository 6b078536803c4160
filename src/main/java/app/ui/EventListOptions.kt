/*
 * A serializable record holding an optional id, an optional string and three flags that default to
 * true.
 */
package app.ui

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx.serialization treats each one as optional when
 * decoding.
 */
@Serializable
data class EventListOptions(
    val id: String? = null,
    val selectedEventIdCsv: String? = null,
    val showSectionsWithoutEvents: Boolean = true,
    val showFloatingActionButton: Boolean = true,
    val showEmptyValues: Boolean = true,
) : SerializableRecord()
