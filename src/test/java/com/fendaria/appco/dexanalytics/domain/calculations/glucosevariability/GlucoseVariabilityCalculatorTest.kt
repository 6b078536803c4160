package com.fendaria.appco.dexanalytics.domain.calculations.glucosevariability

import app.ui.DefaultMarker3
import app.ui.GlucoseReading5
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The glucose variability report: the coefficient of variation of the readings. */
@RunWith(RobolectricTestRunner::class)
class GlucoseVariabilityCalculatorTest {

    @Test
    fun coefficientOfVariationIsTheStandardDeviationOverTheMeanSkippingMissingReadings() {
        val cv = GlucoseVariabilityCalculator()(listOf(ShowEgv.Value(Mgdl(100u)), null, ShowEgv.Value(Mgdl(200u))))

        assertEquals(50.0 / 150.0, (cv as GlucoseReading5).value, 1e-9)
    }

    @Test
    fun lowAndHighCountAtTheDisplayLimitsAndNoReadingsGiveNoResult() {
        val cv = GlucoseVariabilityCalculator()(listOf(ShowEgv.Low, ShowEgv.High))

        assertEquals(181.0 / 220.0, (cv as GlucoseReading5).value, 1e-9)
        assertSame(DefaultMarker3, GlucoseVariabilityCalculator()(emptyList()))
    }
}
