/*
 * Holds a mutable pair of ClockTime bounds with low and high Mgdl limits.
 */
package app.ui

import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

data class GlucoseRange (
    var startTime: ClockTime,
    var endTime: ClockTime,
    var lowLimit: Mgdl,
    var highLimit: Mgdl
)
