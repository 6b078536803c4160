package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.cgmfoundation.unitofmeasure.Mmol

/** The fixed glucose levels the alert screens describe: the urgent low soon level, in either unit. */
object GlucoseLevel {

    @JvmStatic
    fun urgentLowSoonMgdl(): Mgdl = AlertDefaults.URGENT_LOW_SOON_THRESHOLD_MGDL

    @JvmStatic
    fun urgentLowSoonMmol(): Mmol = AlertDefaults.URGENT_LOW_SOON_THRESHOLD_MMOL
}
