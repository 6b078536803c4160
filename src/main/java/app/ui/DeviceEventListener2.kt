/*
 * Declares callbacks for the stages of a request, each marked with the thread it is expected on.
 * Bitmap loading and caching, device readiness and handler start or finish run on a worker thread.
 * Value updates, dialog events, errors, selection, completion and clearing run on the main thread.
 * Four methods override ViewEventListener counterparts, so this type can stand wherever that
 * listener is accepted.
 */
package app.ui

import android.graphics.Bitmap

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread

interface DeviceEventListener2 : ViewEventListener {

    @WorkerThread
    fun onBitmapLoaded(request: ImageRequest, bitmap: Bitmap): Unit

    @WorkerThread
    fun onBitmapCached(request: ImageRequest, bitmap: Bitmap): Unit

    @MainThread
    fun onObjectReady(request: ImageRequest, result: Any): Unit

    @MainThread
    override fun onItemUpdated(request: ImageRequest, holder: DrawableErrorState): Unit

    @MainThread
    fun onValueUpdated(request: ImageRequest, value: Any): Unit

    @MainThread
    fun onSheetClosed(request: ImageRequest): Unit

    /**
     * errorMessage may be null when no text accompanies the error.
     */
    @MainThread
    fun onErrorMessage(request: ImageRequest, errorMessage: String?): Unit

    @MainThread
    override fun onItemSelected(request: ImageRequest): Unit

    /**
     * result is nullable, so implementations must handle a device step that produced no drawable
     * state.
     */
    @WorkerThread
    fun onDeviceReady(request: ImageRequest, device: DeviceInfo2, libType: ImageLoadRequest, result: DrawableState?): Unit

    @MainThread
    fun onDispatch(request: ImageRequest, dialog: DevicePair): Unit

    @MainThread
    fun onDialogReady(request: ImageRequest, dialog: DispatchCallback): Unit

    /**
     * result is nullable, as in onDeviceReady.
     */
    @WorkerThread
    fun onHandlerFinished(request: ImageRequest, handler: LoadHandler, libType: ImageLoadRequest, result: LoadHandlerResult?): Unit

    @MainThread
    override fun onItemFinished(request: ImageRequest, result: ItemResult): Unit

    @WorkerThread
    fun onHandlerStarted(request: ImageRequest, handler: LoadHandler, libType: ImageLoadRequest): Unit

    @WorkerThread
    fun onDeviceReadyLoaded(request: ImageRequest, device: DeviceInfo2, libType: ImageLoadRequest): Unit

    @MainThread
    fun onDialogDismissed(request: ImageRequest, dialog: DispatchCallback): Unit

    @MainThread
    fun onDispatchLoaded(request: ImageRequest, result: Any): Unit

    @MainThread
    override fun onItemCleared(request: ImageRequest): Unit
    companion object {
        @JvmField
        val default : DeviceEventListener2 = AgreementController()
    }
}
