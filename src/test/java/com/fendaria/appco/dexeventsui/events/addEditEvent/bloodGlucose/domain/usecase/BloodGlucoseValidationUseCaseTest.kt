package com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.domain.usecase

import org.junit.Assert.assertEquals
import org.junit.Test

/** A blood glucose entry is valid only as a number within the unit's range; an empty or non-numeric one fails. */
class BloodGlucoseValidationUseCaseTest {

    @Test
    fun anEmptyOrNonNumericEntryFailsInsteadOfThrowing() {
        val validate = BloodGlucoseValidationUseCase()
        assertEquals(
            listOf(true, true, true),
            listOf(validate("", false).isFailure, validate("abc", true).isFailure, validate("100", false).isSuccess)
        )
    }
}
