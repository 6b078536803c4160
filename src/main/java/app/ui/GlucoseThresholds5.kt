/*
 * Groups four Mgdl glucose limits: low and high are required, while very-low and very-high may be
 * null.
 */
package app.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

@MarkerAnnotation
@StabilityInferred(parameters = 0)
data class GlucoseThresholds5(
    val veryLowLimit: Mgdl?,
    val lowLimit: Mgdl,
    val veryHighLimit: Mgdl?,
    val highLimit: Mgdl,
)
