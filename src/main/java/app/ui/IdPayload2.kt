/*
 * Serializable data class holding one optional id, which is null when the field is absent from the
 * input.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class IdPayload2(
    val id: String? = null,
) : BaseRecord2("")
