/*
 * Pre-draw listener that polls the event view before each draw and, once a device pair appears,
 * removes itself and resumes the waiting continuation with that pair.
 */
package app.ui

import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation

class PreDrawResumeListener(
    val eventView: EventView,
    val observer: ViewTreeObserver,
    val continuation: CancellableContinuation<DevicePair>,
) : ViewTreeObserver.OnPreDrawListener {

    var resumed = false

    override fun onPreDraw(): Boolean {
        val pair = SensorSetupContent.pollResult(view = eventView)
        if (pair != null) {
            PreDrawListenerRemover.removePreDrawListener(
                view = eventView,
                observer = observer,
                listener = this,
            )

            // A continuation must not be resumed twice, so this flag lets only the first result
            // through.
            if (!resumed) {
                resumed = true
                continuation.resumeWith(Result.success(pair))
            }
        }
        return true
    }
}
