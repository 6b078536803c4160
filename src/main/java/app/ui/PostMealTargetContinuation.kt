/*
 * Suspends while reading from the repository whether the post-meal target is enabled.
 */
package app.ui

import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository

suspend fun eventSettingsUseCase(eventSettingsRepository: EventSettingsRepository): Boolean {
    return eventSettingsRepository.getPostMealTargetEnabled()
}
