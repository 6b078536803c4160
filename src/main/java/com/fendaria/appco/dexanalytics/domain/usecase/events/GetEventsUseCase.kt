/*
 * Declares a suspending call returning the event items for one date.
 */
package com.fendaria.appco.dexanalytics.domain.usecase.events

import app.ui.EventItem
import java.time.LocalDate

interface GetEventsUseCase {
    suspend operator fun invoke(date: LocalDate): List<EventItem>
}
