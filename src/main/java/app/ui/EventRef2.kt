/*
 * Declares a kotlinx-serializable data class whose only property, id, is nullable and defaults to
 * null.
 */
package app.ui

import kotlinx.serialization.Serializable

@GeneratedMarker
@Serializable
public data class EventRef2(
    val id: String? = null,
) : BaseRecord2("")
