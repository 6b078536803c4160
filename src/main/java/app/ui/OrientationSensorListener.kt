/*
 * Turns raw sensor readings into a coarse layout (flat, portrait or landscape) and reports
 * changes. Each reading becomes a rotation angle, and the angle picks a layout. The callback fires
 * only when the layout differs from the previous one. The first reading only sets the baseline.
 */
package app.ui

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class OrientationSensorListener(private val callback: LayoutCallback) : SensorEventListener {

    companion object {
        const val FLAT_ORIENTATION = -1
        const val LANDSCAPE_ORIENTATION = 2
        const val PORTRAIT_ORIENTATION = 1
        const val ZERO_VALUE = 0
        /**
         * Shared by all instances; it holds the most recent non-flat layout seen by any listener.
         */
        var lastOrientation: LayoutValue? = null
    }

    private var orientation: LayoutValue? = null

    // Returns the rotation in degrees (0..359), or -1 when the device lies flat.
    private fun computeRotationAngle(event: SensorEvent): Int {
        val x = -event.values[0]
        val y = -event.values[1]
        val z = -event.values[2]
        val flatMax = 4
        // Gravity mostly along the z axis means the device is lying flat.
        return if ((x * x + y * y) * flatMax < z * z) {
            ZERO_VALUE - PORTRAIT_ORIENTATION
        } else {
            val radiansToDegrees = 57.29577951308232
            var angle = Math.round(Math.atan2(-y.toDouble(), x.toDouble()).toFloat() * radiansToDegrees).toInt()
            // Example: an upright device gives x=0 and y=-9.8, so atan2(9.8, 0) is 90 degrees, and
            // 90 - 90 gives 0, which maps to Portrait.
            angle = 90 - angle
            while (angle >= 360) {
                angle -= 360
            }
            while (angle < 0) {
                angle += 360
            }
            angle
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        val newRotation = computeRotationAngle(event)
        val newOrientation = when {
            // Matches the -1 flat result. Angles 46..135 and 226..315 are Landscape; 136..225 and
            // every other angle are Portrait.
            newRotation == PORTRAIT_ORIENTATION - 2 -> LayoutValue.Flat
            newRotation > 45 && newRotation <= 315 -> {
                if (newRotation >= 46 && newRotation < 136) {
                    LayoutValue.Landscape
                } else if (newRotation >= 136 && newRotation < 226) {
                    LayoutValue.Portrait
                } else {
                    LayoutValue.Landscape
                }
            }
            else -> LayoutValue.Portrait
        }
        val currentOrientation = orientation
        // The first reading sends no callback, because there is no earlier layout to report.
        if (currentOrientation == null) {
            orientation = newOrientation
        } else if (newOrientation != currentOrientation) {
            orientation = newOrientation
            if (newOrientation != LayoutValue.Flat) {
                lastOrientation = newOrientation
            }
            callback.onLayoutChanged(currentOrientation, newOrientation)
        }
    }
}
