package com.fendaria.phoenix.system

import app.ui.GlucoseReading
import app.ui.ResourceIds
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The treatment-decision warning: a reading shown as LOW/HIGH (at or past the sensor's 39/401 mg/dL
 * limits) or a reading without a trend arrow warns against treating on it; a number with an arrow does not.
 */
class TreatmentDecisionWarningRulesTest {

    private val rules = TreatmentDecisionWarningRules()

    private fun warningFor(mgdl: Double, arrow: TrendArrow) = rules.getWarningId(GlucoseReading(mgdl, arrow, Date(0), mgdl))

    @Test
    fun outOfRangeOrArrowlessReadingsWarnAndOthersDoNot() {
        assertEquals(ResourceIds.NO_TREND_OUT_OF_RANGE, warningFor(401.0, TrendArrow.None))
        assertEquals(ResourceIds.NO_TREND_OUT_OF_RANGE, warningFor(39.0, TrendArrow.None))
        assertEquals(ResourceIds.TREND_OUT_OF_RANGE, warningFor(401.0, TrendArrow.Flat))
        assertEquals(ResourceIds.TREND_OUT_OF_RANGE, warningFor(39.0, TrendArrow.Flat))
        assertEquals(ResourceIds.NO_TREND_IN_RANGE, warningFor(120.0, TrendArrow.None))
        assertNull(warningFor(400.0, TrendArrow.Flat))
        assertNull(warningFor(40.0, TrendArrow.Flat))
    }
}
