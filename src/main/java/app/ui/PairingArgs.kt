/*
 * Serializable argument record whose optional id defaults to null.
 */
package app.ui

import kotlinx.serialization.Serializable

/**
 * A missing id decodes as null.
 */
@Serializable
data class PairingArgs(val id: String? = null) : BaseRecord2("")
