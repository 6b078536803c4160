/*
 * Moves saved app-education progress forward when the user reaches a screen further along than the
 * last one opened. Screens from every category are flattened into one ordered list. The position
 * of the given screen in that list decides whether anything is saved. If it is, the last screen is
 * stored first and the progress fraction second.
 */
package com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase

import app.ui.MarkerAnnotation
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName
import com.fendaria.phoenix.util.G7SharedPrefs

@MarkerAnnotation
class HandleNextAppEducationScreenUseCase(
    private val getAppEducationScreensUseCase: GetAppEducationScreensUseCase,
    private val getLastOpenedAppEducationScreenUseCase: GetLastOpenedAppEducationScreenUseCase,
    private val appEducationProgressUseCase: AppEducationProgressUseCase,
    private val g7SharedPrefs: G7SharedPrefs,
) {
    suspend operator fun invoke(progressAppEducationScreen: AppEducationScreenName) {
        val allScreens: List<AppEducationScreenName> =
            getAppEducationScreensUseCase().flatMap { category -> category.educationScreens }
        val lastOpenedScreen = getLastOpenedAppEducationScreenUseCase()
        val lastOpenedScreenIndex = allScreens.indexOf(lastOpenedScreen)
        val progressScreenIndex = allScreens.indexOf(progressAppEducationScreen)
        // Reopening an earlier or the same screen changes nothing; a screen missing from the list
        // has index -1 and never moves progress forward.
        if (progressScreenIndex <= lastOpenedScreenIndex) {
            return
        }

        updateLastOpenedAppEducationScreen(progressAppEducationScreen)
        updateAppEducationProgress(progressScreenIndex, allScreens.size)
    }

    private suspend fun updateAppEducationProgress(
        completedScreens: Int,
        totalScreens: Int,
    ) {
        // Progress is the screen's index divided by the total, so index 3 of 10 screens gives 0.3,
        // and the first screen gives 0.
        val progress = completedScreens.toFloat() / totalScreens
        g7SharedPrefs.setAppEducationProgress(progress)
        appEducationProgressUseCase.updateAppEducationProgress(progress)
    }

    private fun updateLastOpenedAppEducationScreen(progressScreen: AppEducationScreenName) {
        g7SharedPrefs.setLastCompletedAppEducationScreenString(progressScreen.toString())
    }
}
