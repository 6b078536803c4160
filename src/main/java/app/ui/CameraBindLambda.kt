/*
 * Binds barcode-scanning camera use cases to a lifecycle when the camera provider becomes
 * available, then tells the barcode camera's listener that scanning has started.
 */
package app.ui

import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.fendaria.dexcomone.media.BarcodeCamera

class CameraBindLambda(
    @JvmField val owner: LifecycleOwner,
    @JvmField val imageAnalysis: UseCase,
    @JvmField val preview: UseCase,
    @JvmField val barcodeCamera: BarcodeCamera,
) : Function1<ProcessCameraProvider, Unit> {

    override fun invoke(it: ProcessCameraProvider) {
        // Clearing earlier bindings first lets this run again without binding the same use cases
        // twice.
        it.unbindAll()
        it.bindToLifecycle(
            owner,
            BarcodeCamera.DEFAULT_CAMERA,
            imageAnalysis,
            preview,
        )
        // The listener is notified only after binding returns, so it never hears of a start that
        // failed to bind.
        barcodeCamera.listener.onStarted()
    }
}
