/*
 * Builds integer tables indexed by enum ordinal, each sized to its enum's constant count; listed
 * constants get numbers from 1 upward, and any unlisted constant keeps IntArray's default 0.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.coresdk.cgmkit.persistence.glucose.model.TrendGraphTimeInterval

/**
 * Ordinal tables mapping GraphDuration, TrendGraphTimeInterval and TrendArrow
 * values to branch numbers.
 */
object EnumOrdinalMaps {
    @JvmField
    val graphDuration: IntArray = IntArray(GraphDuration.values().size).apply {
        // For example, graphDuration[GraphDuration.THREE_HOURS.ordinal] reads 1 wherever
        // THREE_HOURS sits in the enum.
        this[GraphDuration.THREE_HOURS.ordinal] = 1
        this[GraphDuration.SIX_HOURS.ordinal] = 2
        this[GraphDuration.TWELVE_HOURS.ordinal] = 3
        this[GraphDuration.TWENTY_FOUR_HOURS.ordinal] = 4
    }

    @JvmField
    val trendGraphTimeInterval: IntArray = IntArray(TrendGraphTimeInterval.values().size).apply {
        this[TrendGraphTimeInterval.THREE_HOUR.ordinal] = 1
        this[TrendGraphTimeInterval.SIX_HOUR.ordinal] = 2
        this[TrendGraphTimeInterval.TWELVE_HOUR.ordinal] = 3
        this[TrendGraphTimeInterval.TWENTYFOUR_HOUR.ordinal] = 4
    }

    @JvmField
    val trendArrow: IntArray = IntArray(TrendArrow.values().size).apply {
        // TrendArrow uses the numbers 1 through 8, with None at 1 and DoubleUp at 8.
        this[TrendArrow.None.ordinal] = 1
        this[TrendArrow.DoubleDown.ordinal] = 2
        this[TrendArrow.SingleDown.ordinal] = 3
        this[TrendArrow.FortyFiveDown.ordinal] = 4
        this[TrendArrow.Flat.ordinal] = 5
        this[TrendArrow.FortyFiveUp.ordinal] = 6
        this[TrendArrow.SingleUp.ordinal] = 7
        this[TrendArrow.DoubleUp.ordinal] = 8
    }
}
