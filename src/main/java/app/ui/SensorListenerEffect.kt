/*
 * Disposable effect block returning a SensorListenerRegistration built from the sensor manager and
 * orientation listener.
 */
package app.ui

import android.hardware.SensorManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class SensorListenerEffect(private val sensorManager: SensorManager, private val orientation: OrientationListener) :
    Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * The scope is unused; the registration is the effect's disposal result.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = SensorListenerRegistration(sensorManager, orientation)
}
