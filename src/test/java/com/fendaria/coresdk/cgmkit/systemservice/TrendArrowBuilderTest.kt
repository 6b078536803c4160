package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.systemstate.txsessionstate.EgvInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UrgentLowState
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The trend arrow shown beside the current glucose.
 */
@RunWith(RobolectricTestRunner::class)
class TrendArrowBuilderTest {

    private fun egv(rawRate: Int, trendArrowEnabled: Boolean = true) = EgvInfo(
        showEgv = ShowEgv.Value(Mgdl(100u)),
        rawEgvValue = Mgdl(100u),
        rawPredictiveEgvValue = Mgdl(90u),
        rawRate = rawRate,
        isPredictiveEgvEnabled = true,
        isTrendArrowEnabled = trendArrowEnabled,
        sessionStartTxTime = 0u,
        txSw = "",
        isBackfilled = false,
        rawPrimaryAlgorithmState = 0u,
        rawSecondaryAlgorithmState = null,
    )

    @Test
    fun arrowFollowsTheRateOfChange() {
        assertEquals(TrendArrow.SingleUp, TrendArrowBuilder.create(egv(25), UrgentLowState.Inactive))
        assertEquals(TrendArrow.DoubleDown, TrendArrowBuilder.create(egv(-31), UrgentLowState.Inactive))
    }

    @Test
    fun flatArrowPointsDownWhileUrgentLowIsComingSoon() {
        assertEquals(TrendArrow.Flat, TrendArrowBuilder.create(egv(0), UrgentLowState.Inactive))
        assertEquals(TrendArrow.FortyFiveDown, TrendArrowBuilder.create(egv(0), UrgentLowState.Soon))
        // Only a flat arrow is turned
        assertEquals(TrendArrow.SingleUp, TrendArrowBuilder.create(egv(25), UrgentLowState.Soon))
    }

    @Test
    fun noArrowWhenTheTransmitterDisablesIt() {
        assertEquals(TrendArrow.None, TrendArrowBuilder.create(egv(25, trendArrowEnabled = false), UrgentLowState.Soon))
    }
}
