package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange

/**
 * Target range settings with two ranges (day and night): [firstRange] applies from its start time
 * until [secondRange] starts.
 */
data class TargetRangeConfig(
    val firstRange: TargetRange,
    val secondRange: TargetRange,
    val value: UInt?,
    val lowMgdl: Mgdl?,
    val highMgdl: Mgdl?,
) : GlucoseSource {
    override fun getReading(): Mgdl? = lowMgdl

    override fun getIndex(): UInt? = value

    override fun getTarget(): Mgdl? = highMgdl
}
