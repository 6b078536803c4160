/*
 * Serializable record with an optional id, built on BaseRecord2.
 */
package app.ui

import kotlinx.serialization.Serializable

/**
 * Input without an id decodes to null through the default.
 */
@Serializable
data class SessionRecord(
    val id: String? = null
) : BaseRecord2("")
