/*
 * Suspend lambda that passes the captured string to the photos view model's bulk data logger as a
 * max-number-of-photos entry; the coroutine scope is unused.
 */
package app.ui

import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel
import kotlinx.coroutines.CoroutineScope

internal class LogMaxPhotosSuspendLambda(private val model: PhotosViewModel, private val s: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.bulkDataLogger.logMaxNumberOfPhotos(s)
    }
}
