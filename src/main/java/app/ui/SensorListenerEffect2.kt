/*
 * Compose disposal handle: when the owning DisposableEffect leaves composition or restarts,
 * dispose unregisters the stored listener from the sensor manager.
 */
package app.ui

import android.hardware.SensorManager
import androidx.compose.runtime.DisposableEffectResult

class SensorListenerEffect2(
    val sensorManager: SensorManager,
    val listener: MarkerInterface3
): DisposableEffectResult {

    /**
     * The single-argument unregisterListener removes this listener from every sensor it was
     * registered on.
     */
    override fun dispose() {
        sensorManager.unregisterListener(listener)
    }

}
