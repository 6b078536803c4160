package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

/** The glucose levels the alerts are measured against. */
object GlucoseThreshold {
    /** The urgent low level: fixed at 55 mg/dL, as the urgent low alert's threshold is. */
    fun urgentLowThreshold(): Mgdl = Mgdl(55u)
}
