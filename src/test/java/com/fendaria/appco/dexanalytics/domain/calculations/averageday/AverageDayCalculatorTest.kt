package com.fendaria.appco.dexanalytics.domain.calculations.averageday

import app.ui.IntWrapper
import app.ui.ScreenContentPair
import app.ui.Vector32
import com.fendaria.cgmfoundation.systemstate.txsessionstate.EgvInfo
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReadingHelper
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ShowEgv
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxAlgorithmState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.UrgentLowState
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The average-day report: readings grouped by hour (portrait) and quarter hour (landscape) of the day, each group
 * giving its 15th and 75th percentile and its average; too few readings for the days asked give the count needed.
 */
@RunWith(RobolectricTestRunner::class)
class AverageDayCalculatorTest {

    private fun reading(showEgv: ShowEgv, hour: Int, minute: Int): SensorReading {
        val at = LocalDateTime.of(2024, 3, 5, hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        return SensorReadingHelper(
            TxAlgorithmState.InSession(TxAlgorithmState.InSessionEnum.Nominal),
            CalculatedTime(at, true),
            "tx",
            EgvInfo(showEgv, Mgdl(100u), Mgdl(100u), 0, false, true, 0u, "", false, 0u, null),
            0u,
            UrgentLowState.Inactive,
            TrendArrow.Flat
        )
    }

    @Test
    fun percentilesAndAverageOfEachTimeOfDay() {
        val early = listOf(ShowEgv.Low, ShowEgv.Value(Mgdl(200u)), ShowEgv.Value(Mgdl(300u)), ShowEgv.High).map { reading(it, 2, 50) }
        val rest = List(1868) { reading(ShowEgv.Value(Mgdl(150u)), 14, 5) }

        val chart = AverageDayCalculator().invoke(early + rest, 7) as ScreenContentPair

        // 39, 200, 300, 401: the 15th percentile falls below the first reading, the 75th between the third and fourth
        val earlyStats = Vector32(39f, 300f + 0.75f * 101f, (39f + 200f + 300f + 401f) / 4)
        val flat = Vector32(150f, 150f, 150f)
        val none = Vector32(0f, 0f, 0f)
        assertEquals(List(24) { when (it) { 2 -> earlyStats; 14 -> flat; else -> none } }, chart.primaryItems)
        assertEquals(List(96) { when (it) { 11 -> earlyStats; 56 -> flat; else -> none } }, chart.secondaryItems)
    }

    @Test
    fun tooFewReadingsForTheDaysGiveTheCountNeeded() {
        val calculator = AverageDayCalculator()
        assertEquals(IntWrapper(1872), calculator.invoke(List(1871) { reading(ShowEgv.Value(Mgdl(150u)), 9, 0) }, 7))
        assertEquals(IntWrapper(2000), calculator.invoke(List(1999) { reading(ShowEgv.Value(Mgdl(150u)), 9, 0) }, 14))
        assertEquals(IntWrapper(Int.MAX_VALUE), calculator.invoke(List(3000) { reading(ShowEgv.Value(Mgdl(150u)), 9, 0) }, 3))
    }
}
