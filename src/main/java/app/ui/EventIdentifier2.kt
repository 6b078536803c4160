/*
 * Serializable identifier carrying an optional id, with BaseIdentifier given an empty name.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class EventIdentifier2(
  val id: String? = null,
) : BaseIdentifier(name = "")
