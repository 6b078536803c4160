/*
 * Supplies chart state whose values are the series readings converted to mg/dL doubles, kept in
 * reading order.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

class MgdlValueList(trendGraphHelper: TrendGraphHelper, swimLaneRenderer: SwimLaneRenderer2, @JvmField val series: GlucoseSeries,
                    range: GlucoseRangeSettings  ):
    GlucoseChartState(range,trendGraphHelper,swimLaneRenderer ) {
    override fun getValues(): List<Double> = series.readings.map { mgdl: Mgdl -> mgdl.valueInMgdl.toDouble() }
}
