/*
 * A serializable route that carries one optional string id.
 */
package app.ui

import kotlinx.serialization.Serializable

/**
 * Because id defaults to null, RecordId2() can be built with no arguments.
 */
@Serializable
data class RecordId2(
    val id: String? = null
) : ScreenRoute3("")
