/*
 * Function object that unbinds every use case from the given camera provider.
 */
package app.ui

import androidx.camera.lifecycle.ProcessCameraProvider

object UnbindAllCamerasReference : (ProcessCameraProvider) -> Unit {
    override fun invoke(target: ProcessCameraProvider) {
        target.unbindAll()
    }
}
