/*
 * Composable that forwards the sensor manager, the change listener and a sensor that may be null
 * to EventComposables.OrientationSensor.
 */
package app.ui

import android.hardware.Sensor
import android.hardware.SensorManager

import androidx.compose.runtime.Composable

@Composable
private fun SensorScreenContent(
    manager: SensorManager,
    listener: EventCallback.SensorChangeListener,
    sensor: Sensor?,
) {
    EventComposables.OrientationSensor(
        manager = manager,
        listener = listener,
        sensor = sensor,
    )
}
