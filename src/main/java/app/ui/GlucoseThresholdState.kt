/*
 * Pairs a glucose value in mg/dL with its range and enabled flag, as clinic state.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

class GlucoseThresholdState(
    val glucose: Mgdl,
    override val range: GlucoseRange2,
    override val isEnabled: Boolean
) : ClinicStateHolder {
}
