package app.ui

import kotlinx.serialization.Serializable

/** The dialog that confirms deleting an event's photo; its choices are logged under its screen name. */
@Serializable
class DeletePhotoDialogScreen : ScreenRoute3()
