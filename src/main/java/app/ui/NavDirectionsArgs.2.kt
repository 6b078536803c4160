/*
 * Serializable record holding one optional id, which defaults to null.
 */
package app.ui

import kotlinx.serialization.Serializable

/**
 * The null default lets id be omitted when constructing or decoding.
 */
@Serializable
data class NavDirectionsArgs(
    val id: String? =null
): BaseRecord2("")
