/*
 * A serializable record whose id is optional and becomes null when it is missing from decoded
 * input.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class Item(
    val id: String? = null
) : BaseRecord2("")
