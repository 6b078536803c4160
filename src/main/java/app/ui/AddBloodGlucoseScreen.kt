package app.ui

import kotlinx.serialization.Serializable

/**
 * The route to the add/edit blood glucose screen: [id] is the event edited, null or empty to add one; the screen's
 * buttons are logged under its screen name.
 */
@Serializable
data class AddBloodGlucoseScreen(
    val id: String? = null,
) : ScreenRoute3()
