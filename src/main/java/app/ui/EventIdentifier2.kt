package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class EventIdentifier(
  val id: String? = null,
) : BaseIdentifier(name = "")
