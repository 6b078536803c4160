/*
 * Pairs low and high TargetRangeSettings, each null unless passed in.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings

data class TargetRangePair(
    val low: TargetRangeSettings? = null,
    val high: TargetRangeSettings? = null
)
