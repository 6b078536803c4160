package navigation

import kotlinx.serialization.Serializable

@Serializable
data class HomeRoute(val id: String? = null) : ScreenRoute3("")
