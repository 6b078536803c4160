/*
 * Returns true only when the mg/dL value is between 20 and 600 inclusive.
 */
package com.fendaria.coresdk.g7txkit.txstatemanager.extensions

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

fun Mgdl.validCalibrationRange(): Boolean = !(valueInMgdl < 20u || valueInMgdl > 600u)
