/*
 * Invokes onPhotoDeleted on the stored receiver, which must be an AddEditActivityViewModel or the
 * cast throws ClassCastException.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.activity.presentation.AddEditActivityViewModel

/**
 * Represents a method reference to [AddEditActivityViewModel.onPhotoDeleted]
 */
class PhotoDeletedReference(private val receiver: Any) : () -> Unit {
    override fun invoke() = (receiver as AddEditActivityViewModel).onPhotoDeleted()
}
