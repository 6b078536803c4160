package app.ui

import kotlinx.serialization.Serializable

/**
 * The route to the add/edit nutrition screen: [id] is the nutrition event edited, null or empty to add one; the
 * screen's buttons are logged under its screen name.
 */
@Serializable
data class Record2(
    val id: String? = null,
) : ScreenRoute3()
