/*
 * Calls PhotoSync.updateEventWithPhotoInfo with both arguments null and returns whatever that
 * suspending call yields.
 */
package app.ui

import com.fendaria.appco.dexeventsui.viewmodels.PhotoSync

class PhotoSyncContinuation(
    private val sync: PhotoSync,
    completion: Any?,
) {

    suspend fun invokeSuspend(result: Any?): Any? {
        return sync.updateEventWithPhotoInfo(null, null)
    }
}
