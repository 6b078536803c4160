/*
 * Reads the camera's preview on each call, not once at construction.
 */
package app.ui

import com.fendaria.dexcomone.media.BarcodeCamera

class CameraPreviewGetter(
    private val camera: BarcodeCamera,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return camera.preview
    }
}
