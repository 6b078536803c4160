/*
 * Calls the glucose reading use case with 0L and returns Unit.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase

suspend fun GetGlucoseReadingStateUseCase.glucoseReadingState(): Unit {
        invoke(0L)
    }
