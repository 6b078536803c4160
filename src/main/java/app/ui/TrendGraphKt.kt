/*
 * Converts stored time intervals, strings and session trend arrows into the chart library's
 * duration and arrow types.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendArrow
import com.fendaria.coresdk.cgmkit.persistence.glucose.model.TrendGraphTimeInterval
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow as SessionTrendArrow

/**
 * Each interval maps one to one onto its duration, and with no else branch a new interval constant
 * needs its own branch here.
 */
fun TrendGraphTimeInterval.toGraphDuration() =
    when (this) {
        TrendGraphTimeInterval.THREE_HOUR -> GraphDuration.THREE_HOURS
        TrendGraphTimeInterval.SIX_HOUR -> GraphDuration.SIX_HOURS
        TrendGraphTimeInterval.TWELVE_HOUR -> GraphDuration.TWELVE_HOURS
        TrendGraphTimeInterval.TWENTYFOUR_HOUR -> GraphDuration.TWENTY_FOUR_HOURS
    }

/**
 * Branches are checked in order, and any string that no earlier branch matches falls back to three
 * hours instead of failing.
 */
fun String.toGraphDuration() =
    when (this) {
        "", "" -> GraphDuration.THREE_HOURS
        "", "" -> GraphDuration.SIX_HOURS
        "", "" -> GraphDuration.TWELVE_HOURS
        "", "" -> GraphDuration.TWENTY_FOUR_HOURS
        else -> GraphDuration.THREE_HOURS
    }

/**
 * Maps each session arrow to the chart arrow of the same name, and as an expression with no else
 * it must cover every session arrow.
 */
fun SessionTrendArrow.toTrendArrow() =
    when (this) {
        SessionTrendArrow.None -> TrendArrow.None
        SessionTrendArrow.DoubleDown -> TrendArrow.DoubleDown
        SessionTrendArrow.SingleDown -> TrendArrow.SingleDown
        SessionTrendArrow.FortyFiveDown -> TrendArrow.FortyFiveDown
        SessionTrendArrow.Flat -> TrendArrow.Flat
        SessionTrendArrow.FortyFiveUp -> TrendArrow.FortyFiveUp
        SessionTrendArrow.SingleUp -> TrendArrow.SingleUp
        SessionTrendArrow.DoubleUp -> TrendArrow.DoubleUp
    }
