package com.fendaria.appco.dexanalytics.domain.calculations

import app.ui.DefaultStyleObject
import app.ui.DoubleValue4
import app.ui.GlucoseCategory
import app.ui.MgdlValue
import app.ui.NoOpStub
import app.ui.PercentageDistributor
import app.ui.TargetRangeConfig
import app.ui.TargetRangeModel
import app.ui.TimeInRangeCategoryResolver
import com.fendaria.appco.dexanalytics.domain.calculations.average.AverageSensorReadingCalculator
import com.fendaria.appco.dexanalytics.domain.calculations.gmi.GMICalculator
import com.fendaria.appco.dexanalytics.domain.calculations.sensorusage.SensorUsageCalculator
import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver.DayNightTimeInRangeResolveStrategy
import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver.GlucoseCategoryResolver
import com.fendaria.appco.dexanalytics.domain.calculations.timeinrange.resolver.SingleTimeInRangeResolveStrategy
import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.systemstate.txsessionstate.EgvInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReadingHelper
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UrgentLowState
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/** The calculated reports: GMI from the average reading, sensor usage, and the time-in-range bands. */
@RunWith(RobolectricTestRunner::class)
class ReportCalculationsTest {

    private fun reading(showEgv: ShowEgv?, at: Long = 0L): SensorReading = SensorReadingHelper(
        TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Nominal),
        CalculatedTime(at, true),
        "tx",
        EgvInfo(showEgv, Mgdl(100u), Mgdl(100u), 0, false, true, 0u, "", false, 0u, null),
        0u,
        UrgentLowState.Inactive,
        TrendArrow.Flat
    )

    private fun value(mgdl: UInt) = ShowEgv.Value(Mgdl(mgdl))

    @Test
    fun gmiOfFourteenDaysAtOneHundredFiftyIsAboutSixPointNine() {
        val gmi = GMICalculator(288, AverageSensorReadingCalculator())(List(2000) { reading(value(150u)) }, 14)

        assertEquals(150 * 0.02392 + 3.31, (gmi as DoubleValue4).value, 1e-9)
    }

    @Test
    fun gmiNeedsMoreThanThreeDaysAndEnoughReadingsForTheWeek() {
        val calculator = GMICalculator(288, AverageSensorReadingCalculator())

        assertSame(NoOpStub, calculator(List(5000) { reading(value(150u)) }, 3))
        assertSame(NoOpStub, calculator(List(1871) { reading(value(150u)) }, 7))
        assertEquals(DoubleValue4::class, calculator(List(1872) { reading(value(150u)) }, 7)::class)
    }

    @Test
    fun averageCountsLowAndHighAtTheDisplayLimitsAndSkipsReadingsWithoutValue() {
        val average = AverageSensorReadingCalculator()

        assertEquals(MgdlValue(Mgdl(220u)), average.calculateSafe(listOf(reading(ShowEgv.Low), reading(ShowEgv.High), reading(null))))
        assertSame(DefaultStyleObject, average.calculateSafe(listOf(reading(null))))
    }

    @Test
    fun sensorUsageIsTheShareOfTheMaximumReadings() {
        val usage = SensorUsageCalculator(288)

        assertEquals(0.5, usage(List(144) { reading(value(100u)) }, 1), 1e-9)
        assertEquals(0.0, usage(List(144) { reading(value(100u)) }, 0), 0.0)
    }

    private val resolver = GlucoseCategoryResolver().let {
        TimeInRangeCategoryResolver(SingleTimeInRangeResolveStrategy(it), DayNightTimeInRangeResolveStrategy(it))
    }
    private val noon = LocalDateTime.of(2024, 1, 1, 12, 0)

    @Test
    fun singleRangeBandsWithVeryLowAndVeryHighLimits() {
        val range = TargetRangeModel(TargetRange(Mgdl(70u), Mgdl(180u)), 70u, Mgdl(54u), Mgdl(250u))

        assertEquals(GlucoseCategory.VeryLow, resolver(noon, value(53u), range))
        assertEquals(GlucoseCategory.Low, resolver(noon, value(69u), range))
        assertEquals(GlucoseCategory.InRange, resolver(noon, value(180u), range))
        assertEquals(GlucoseCategory.High, resolver(noon, value(250u), range))
        assertEquals(GlucoseCategory.VeryHigh, resolver(noon, value(251u), range))
        assertEquals(GlucoseCategory.VeryLow, resolver(noon, ShowEgv.Low, range))
    }

    @Test
    fun withoutVeryLimitsLowAndHighReadingsStayLowAndHigh() {
        val range = TargetRangeModel(TargetRange(Mgdl(70u), Mgdl(180u)), null, null, null)

        assertEquals(GlucoseCategory.Low, resolver(noon, ShowEgv.Low, range))
        assertEquals(GlucoseCategory.High, resolver(noon, ShowEgv.High, range))
        assertEquals(GlucoseCategory.Low, resolver(noon, value(40u), range))
    }

    @Test
    fun dayAndNightRangesApplyByTheReadingsTimeOfDay() {
        val day = TargetRange(Mgdl(70u), Mgdl(180u), ClockTime(6u, 0u, 0u))
        val night = TargetRange(Mgdl(90u), Mgdl(200u), ClockTime(22u, 0u, 0u))
        val config = TargetRangeConfig(day, night, 70u, null, null)

        assertEquals(GlucoseCategory.High, resolver(noon, value(190u), config))
        assertEquals(GlucoseCategory.InRange, resolver(LocalDateTime.of(2024, 1, 1, 23, 0), value(190u), config))
        assertEquals(GlucoseCategory.Low, resolver(LocalDateTime.of(2024, 1, 1, 3, 0), value(80u), config))
    }

    @Test
    fun timeInRangeSharesRoundDownAndGiveTheLeftoverToTheLargestFractionKeepingSharesUnderOnePercent() {
        val shares = mapOf(
            GlucoseCategory.VeryLow to 0.5,
            GlucoseCategory.Low to 10.2,
            GlucoseCategory.InRange to 70.4,
            GlucoseCategory.High to 18.9,
            GlucoseCategory.VeryHigh to 0.0,
        )

        val scaled = PercentageDistributor.scale(shares, 99.0)

        assertEquals(0.5, scaled.getValue(GlucoseCategory.VeryLow), 0.0)
        assertEquals(10.0, scaled.getValue(GlucoseCategory.Low), 0.0)
        assertEquals(70.0, scaled.getValue(GlucoseCategory.InRange), 0.0)
        assertEquals(19.0, scaled.getValue(GlucoseCategory.High), 0.0)
        assertEquals(0.0, scaled.getValue(GlucoseCategory.VeryHigh), 0.0)
        assertEquals(100.0 / 3, PercentageDistributor.percent(1, 3), 1e-9)
        assertEquals(0.0, PercentageDistributor.percent(0, 0), 0.0)
    }
}
