/*
 * Wraps an AddEditNoteViewModel as a plain (PhotoInfo) -> Unit function, so each invocation hands
 * the photo to its onPhotoUpload.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.events.addEditEvent.note.presentation.AddEditNoteViewModel

class PhotoUploadReference2(private val receiver: AddEditNoteViewModel) : ((PhotoInfo) -> Unit) {

    override fun invoke(photo: PhotoInfo) {
        receiver.onPhotoUpload(photo)
    }
}
