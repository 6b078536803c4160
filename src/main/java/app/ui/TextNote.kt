package app.ui

import kotlinx.serialization.Serializable

/** The photo screen of an event's note; its buttons are logged under its screen name. */
@Serializable
class TextNote : ScreenRoute3()
