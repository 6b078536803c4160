/*
 * Chooses the trend arrow to show from an EGV reading's raw rate, adjusted by the current
 * urgent-low state.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.systemstate.txsessionstate.EgvInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UrgentLowState

object TrendArrowBuilder {
    fun create (egvInfo: EgvInfo, urgentLowState: UrgentLowState) : TrendArrow {
        // A disabled trend arrow yields None whatever the rate or urgent-low state.
        val trendArrow = if (!egvInfo.isTrendArrowEnabled) {
            TrendArrow.None
        } else {
            val eArrow = TrendArrow.fromInt(egvInfo.rawRate)
            // A flat arrow is shown as falling while an urgent low is expected soon
            if ((eArrow == TrendArrow.Flat) && (urgentLowState is UrgentLowState.Soon)) {
                TrendArrow.FortyFiveDown
            } else {
                // Every other arrow, and Flat without a Soon urgent low, passes through unchanged.
                eArrow
            }
        }

        return trendArrow
    }
}
