/*
 * Wraps the event settings repository, so invoking it suspends and returns whatever
 * getPostMealHours yields.
 */
package app.ui

import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository

internal class PostMealHoursContinuation(private val repository: EventSettingsRepository) {
    suspend fun invoke() = repository.getPostMealHours()
}
