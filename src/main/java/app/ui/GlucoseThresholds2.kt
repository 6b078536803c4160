/*
 * Groups low, high and urgent threshold settings with an Mgdl unit into one value with generated
 * equality.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ThresholdSetting
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

data class GlucoseThresholds2(
    val unit: Mgdl,
    val lowThreshold: ThresholdSetting,
    val highThreshold: ThresholdSetting,
    val urgentThreshold: ThresholdSetting
)
