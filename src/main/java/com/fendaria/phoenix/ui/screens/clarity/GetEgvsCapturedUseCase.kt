/*
 * Reads the glucose records from a window that ends at the time provider's current date and
 * reaches numberOfDays back. It returns them as value/timestamp pairs.
 */
package com.fendaria.phoenix.ui.screens.clarity

import app.ui.MarkerAnnotation
import app.ui.toTimestampPairs
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.dexcomone.ui.uiutils.TimeDateUtil
import com.fendaria.phoenix.system.IFendariaTimeProvider
import java.time.ZonedDateTime

@MarkerAnnotation
class GetEgvsCapturedUseCase(private val glucoseRepository: IGlucoseRepository, private val timeProvider: IFendariaTimeProvider) {

    /**
     * The 180-day default matches the window in ClarityViewModel.getDefaultDayPosition. Passing 7
     * reads the last week instead.
     */
    operator fun invoke(numberOfDays: Long = 180): ArrayList<Pair<Double, Long>> {

        val endTime = TimeDateUtil.toZonedDateTime(timeProvider.currentDate)
        val startTime = endTime.minusDays(numberOfDays)

        return glucoseRepository.run {
            readGlucoseRecords(
                TimeDateUtil.run { startTime.toDate() },
                TimeDateUtil.run { endTime.toDate() }
            ).toTimestampPairs()
        }
    }
}
