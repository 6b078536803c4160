package com.fendaria.appco.dexeventsui.core.domain.usecase

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit

class RestrictFutureTimeSelectionUseCase {
    /**
     * Here we get current date time truncated to minutes and then validate the LocalTime passed to method
     * if the localDate passed is greater than current date, or is the current date with a later time,
     * then we return current local time, otherwise the passed time truncated to minutes
     */
    operator fun invoke(currentDate: LocalDate, localTime: LocalTime): LocalTime {
        val currentDateTime = LocalDateTime.now()

        val currentLocalDate = currentDateTime.toLocalDate()
        val adjustedCurrentLocalTime = currentDateTime.toLocalTime().truncatedTo(ChronoUnit.MINUTES)
        val selectedLocalTime = localTime.truncatedTo(ChronoUnit.MINUTES)

        return when {
            currentDate > currentLocalDate -> {
                adjustedCurrentLocalTime
            }
            currentDate == currentLocalDate && selectedLocalTime.isAfter(adjustedCurrentLocalTime) -> {
                adjustedCurrentLocalTime
            }
            else -> selectedLocalTime
        }
    }
}
