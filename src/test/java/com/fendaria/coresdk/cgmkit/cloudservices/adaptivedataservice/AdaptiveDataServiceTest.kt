package com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** Restoring readings from the cloud asks for every page of the period, the last, shorter one included. */
class AdaptiveDataServiceTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val service = AdaptiveDataService(
        config = AdaptiveDataConfig(1uL, null),
        devLogger = unused(), fastingGlucoseRepo = unused(), medicationEventRepo = unused(), nutritionEventRepo = unused(),
        workoutActivityRepo = unused(), userEventsRepo = unused(), spikeEventRepository = unused(), sleepRepository = unused(),
        aggregatedActivityRepository = unused(), penDoseRepository = unused(), penEventRepository = unused(),
        udpServerManager = unused(), cloudReadingsWriter = null,
    )

    @Test
    fun aPeriodThatIsNotWholePagesStillReachesItsEnd() {
        assertEquals(listOf(1L to 4L, 4L to 7L, 7L to 10L), service.calculateDateRanges(1, 10, 0, 3))
        assertEquals(listOf(1L to 4L, 4L to 7L, 7L to 10L, 10L to 11L), service.calculateDateRanges(1, 11, 0, 3))
        assertEquals(listOf(0L to 14L), service.calculateDateRanges(0, 14, 0, 30))
    }
}
