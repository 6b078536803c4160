/*
 * A serializable route value that carries an optional id.
 */
package navigation

import app.ui.ScreenRoute3
import kotlinx.serialization.Serializable

/**
 * Omitting the id gives HomeRoute(id = null).
 */
@Serializable
data class HomeRoute(val id: String? = null) : ScreenRoute3("")
