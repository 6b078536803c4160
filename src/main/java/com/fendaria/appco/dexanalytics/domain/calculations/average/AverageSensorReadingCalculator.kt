/*
 * Averages the displayed glucose values of the given sensor readings, counting Low and High as the
 * fixed low and high limits, and returns the result as MgdlValue. It returns DefaultStyleObject
 * when no reading has a displayed value.
 */
package com.fendaria.appco.dexanalytics.domain.calculations.average

import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

import app.ui.GeneratedMarker
import app.ui.GlucoseLimits3
import app.ui.MgdlValue
import app.ui.DefaultStyleObject
import app.ui.ViewStateMarker

import kotlin.math.roundToInt

@GeneratedMarker
class AverageSensorReadingCalculator {

    fun calculateSafe(sensorReadings: List<SensorReading>): ViewStateMarker {
        // Readings whose showEgv is null are left out of both the sum and the count.
        val validEGVs = sensorReadings.mapNotNull { it.egvInfo.showEgv }
        if (validEGVs.isEmpty()) return DefaultStyleObject

        val totalMgdl = validEGVs.fold(Mgdl(0U)) { sum, egv ->
            sum + when (egv) {
                is ShowEgv.Value -> egv.mgdl // Actual mgdl value
                ShowEgv.Low -> GlucoseLimits3.lowLimit // Treat Low as lowLimit
                ShowEgv.High -> GlucoseLimits3.highLimit // Treat High as highLimit
            }
        }

        // Divides as a Double, then rounds to the nearest whole number, so a total of 301 over 2
        // readings gives 150.5, which rounds to 151.
        val averageMgdlValueAsInt =
            (totalMgdl.valueInMgdl.toDouble() / validEGVs.size).roundToInt().toUInt()
        val averageMgdl = Mgdl(averageMgdlValueAsInt)
        return MgdlValue(averageMgdl)
    }
}
