/*
 * Serializable record holding an optional id, built on BaseRecord2.
 */
package app.ui

import kotlinx.serialization.Serializable

/**
 * The null default lets decoded input leave out id.
 */
@Serializable
data class EventRef(
    val id: String? = null
) :
    BaseRecord2("")
