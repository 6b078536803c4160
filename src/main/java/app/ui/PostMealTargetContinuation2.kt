/*
 * Suspends while the repository reads the post-meal target, with false as the argument.
 */
package app.ui

import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository

suspend fun postMealTargetContinuation2(repository: EventSettingsRepository) =
    repository.getPostMealTarget(false)
