/*
 * Waits fifteen seconds, then has the application's photo sync object sync photos with the server.
 */
package app.ui

import com.fendaria.appco.dexeventsui.viewmodels.PhotoSync
import com.fendaria.phoenix.CgmApplication
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

class PhotoSyncTask(
    private val application: CgmApplication
) {
    suspend operator fun invoke() {
        // The delay suspends, so cancelling the caller's coroutine stops the sync before it
        // starts.
        delay(TimeUnit.SECONDS.toMillis(15))
        val photoSync: PhotoSync = application.photoSync
        photoSync.syncPhotosWithServer()
    }
}
