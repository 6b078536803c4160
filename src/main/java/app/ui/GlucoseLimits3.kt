/*
 * Holds two fixed Mgdl values: a low of 39 and a high of 401.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

object GlucoseLimits3 {
    val lowLimit = Mgdl(39u)
    val highLimit = Mgdl(401u)
}
