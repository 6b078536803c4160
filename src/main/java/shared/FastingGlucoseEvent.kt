package shared

import app.ui.ScreenRoute3
import kotlinx.serialization.Serializable

/**
 * The route to a fasting glucose event's detail screen: [id] is the event's id; its screen name is the one the screen's
 * buttons are logged under.
 */
@Serializable
data class FastingGlucoseEvent(
    val id: String?,
) : ScreenRoute3()
