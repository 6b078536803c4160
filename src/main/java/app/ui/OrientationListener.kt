/*
 * Turns three-axis sensor readings into a flat, portrait or landscape state and reports changes to
 * a StateTransitionListener. computeAngle converts each event to a tilt angle, onSensorChanged
 * buckets that angle and compares the result with the stored state. The first event only seeds
 * that state without notifying. The last non-flat state lives in a static companion field shared
 * by all instances.
 */
package app.ui

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

internal class OrientationListener(private val listener: StateTransitionListener) : SensorEventListener {
    /**
     * Null until the first event arrives, then the state most recently computed.
     */
    private var orientation: AlertState? = null

    // Tilt angle in degrees (0..359), or FLAT_VALUE when the device lies flat.
    private fun computeAngle(event: SensorEvent): Int {
        val norm2: Float = -event.values[0]
        val norm1: Float = -event.values[1]
        val norm0: Float = -event.values[2]

        // Flat when z dominates, for example x=1, y=0, z=3 gives 4 < 9.
        return if ((norm2 * norm2 + norm1 * norm1) * 4 < norm0 * norm0) {
            FLAT_VALUE
        } else {
            // Example: values (0, 9.8, 0) give atan2(9.8, 0) = 90 degrees, so angle 0, which maps
            // to Portrait.
            var angle =
                90 - Math.round(
                    Math.atan2(
                        -norm1.toDouble(),
                        norm2.toDouble(),
                    ).toFloat() * 57.29577951308232,
                ).toInt()

            // 90 minus a value in -180..180 lies in -90..270, so these loops wrap it into 0..359.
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
        val currentAngle = computeAngle(event)
        // Angles 316..359 and 0..45 fall to the else branch and count as Portrait.
        val orientation = when {
            currentAngle == FLAT_VALUE -> AlertState.Flat
            currentAngle in 46..135 -> AlertState.Landscape
            currentAngle in 136..225 -> AlertState.Portrait
            currentAngle in 226..315 -> AlertState.Landscape
            else -> AlertState.Portrait
        }

        val previous = this.orientation
        if (previous == null) {
            this.orientation = orientation
            return
        }

        orientation.let {
            if (orientation != previous) {
                this.orientation = orientation

                // Flat is never stored here, so the static field keeps the last upright state.
                if (orientation != AlertState.Flat) {
                    lastNonFlatOrientation = orientation
                }

                // Called only on a real change, with the new state first and the replaced one
                // second.
                listener.onOrientationChanged(orientation, previous)
            }
        }
    }

    companion object {
        /**
         * A sentinel outside 0..359, so no real angle collides with it.
         */
        const val FLAT_VALUE = -1
        const val ORIENTATION_UNSET = 0
        const val VALUE_ONE = 1
        const val VALUE_TWO = 2

        @JvmStatic
        var lastNonFlatOrientation: AlertState? = null
    }
}
