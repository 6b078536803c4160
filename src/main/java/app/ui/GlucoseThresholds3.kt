/*
 * Immutable low and high mg/dL thresholds with a range level and an enabled flag; the
 * ClinicStateHolder methods return only the flag and the level.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

internal class GlucoseThresholds3(
    val lowThreshold: Mgdl,
    val highThreshold: Mgdl,
    val level: GlucoseRange2,
    val enabled: Boolean
) : ClinicStateHolder {
    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun glucoseRange(): GlucoseRange2 {
        return level
    }
}
