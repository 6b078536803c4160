/*
 * Finds the sensor readings recorded around a glucose entry's timestamp. The window opens
 * TimeInterval.tenAndAHalfMinutes, read as milliseconds, before the timestamp and closes 59
 * seconds after it. Both bounds go to the provider as epoch milliseconds.
 */
package com.fendaria.appco.dexeventsui.core.domain.usecase

import com.fendaria.appco.dexeventsui.core.service.ISensorReadingProvider
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import com.fendaria.coresdk.cgmkit.persistence.uiutils.add
import com.fendaria.coresdk.cgmkit.persistence.uiutils.subtract
import java.util.Date
import java.util.concurrent.TimeUnit

class GetAssociatedEGVsUseCase(
    private val sensorReadingProvider: ISensorReadingProvider
) {
    /**
     * The list and any null entries in it come unchanged from the provider.
     */
    operator fun invoke(glucoseEntryTimestamp: Long): List<SensorReading?> {
        val start =
            Date(glucoseEntryTimestamp).subtract(
                TimeInterval.tenAndAHalfMinutes,
                TimeUnit.MILLISECONDS
            )
        // For a timestamp of 1,000,000 ms, the end bound is 1,059,000 ms.
        val end = Date(glucoseEntryTimestamp).add(END_RANGE_IN_SEC, TimeUnit.SECONDS)
        return sensorReadingProvider.getSensorReadings(start.time, end.time)
    }

    companion object {
        const val END_RANGE_IN_SEC = 59L
    }
}
