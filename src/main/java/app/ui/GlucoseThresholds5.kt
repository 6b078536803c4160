package app.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

@MarkerAnnotation
@StabilityInferred(parameters = 0)
data class GlucoseThresholds5(
    val urgentLowLimit: Mgdl?,
    val lowLimit: Mgdl,
    val highLimit: Mgdl?,
    val criticalLimit: Mgdl,
)
