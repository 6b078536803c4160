package com.fendaria.phoenix.ui.uiutils

import com.fendaria.cgmfoundation.unitofmeasure.convertMgdlToMmol

/** Unit conversions for the in-app alert texts. */
object Converters {
    /** A glucose value in mg/dL as mmol/L (rounded as the unit-of-measure helpers round). */
    fun convertToMmol(mgdl: Double): Double = mgdl.convertMgdlToMmol()
}
