/*
 * Presents a target range as a GlucoseSource: getReading returns lowMgdl, getTarget returns
 * highMgdl, and getIndex returns value.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange

data class TargetRangeModel(
    val range: TargetRange,
    val value: UInt?,
    val lowMgdl: Mgdl?,
    val highMgdl: Mgdl?,
) : GlucoseSource {
    /**
     * All three fields are nullable, and the getters return null unchanged.
     */
    override fun getReading(): Mgdl? = lowMgdl

    override fun getIndex(): UInt? = value

    override fun getTarget(): Mgdl? = highMgdl
}
