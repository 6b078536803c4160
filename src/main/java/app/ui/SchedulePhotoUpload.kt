package app.ui

import android.app.Application
import android.net.Uri
import com.fendaria.appco.dexeventsui.viewmodels.PhotoSync
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlinx.coroutines.launch

/**
 * Uploads the photo just saved with event [eventId] ([eventType]; the photo [photoInfoId], captured as [photoUri])
 * outside the screen, which closes on save: the photo sync uploads the events' photos that did not reach the cloud
 * yet, this one among them, and writes the result into the event.
 */
@Suppress("UNUSED_PARAMETER")
fun schedulePhotoUpload(
    application: Application,
    eventId: String,
    eventType: DisplayableEventType,
    photoUri: Uri,
    photoInfoId: String,
) {
    AppCoroutineScope.scope.launch {
        PhotoSync(application).syncPhotosWithServer()
    }
}
