/*
 * Backs the onboarding treatment decisions screen: it loads the saved video-viewed state while
 * being constructed, exposes the video URL, and offers two navigation actions. Each action logs
 * the tapped view through the inherited logger and then navigates to either the safety statements
 * screen or the text version screen.
 */
package com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions

import android.view.View
import androidx.lifecycle.LiveData
import app.ui.Injectable
import app.ui.NavigationViewModel
import app.ui.NotificationTextProvider
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.onboarding.util.OnboardingResProviderFactory
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.uiutils.VideoUrlProvider
import kotlinx.coroutines.runBlocking

@Injectable
class OnboardingTreatmentDecisionsViewModel(
    val onBoardStateChecker: OnBoardStateChecker,
    val videoUrlProvider: VideoUrlProvider,
    onboardingResProviderFactory: OnboardingResProviderFactory,
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {

    private val onboardingResProvider: NotificationTextProvider = onboardingResProviderFactory.create()

    /**
     * runBlocking holds the constructing thread until the load returns, so hasVideoBeenOpened is
     * set before any caller can read it.
     */
    init {
        // Loads the stored "video opened" state before the screen is shown.
        runBlocking { hasVideoBeenOpened = onBoardStateChecker.loadVideoViewedState() }
    }

    val treatmentDecisionsVideoUrl: String
        get() = videoUrlProvider.getVideoUrl("")
    /**
     * Declared lateinit with no initializer; its only assignment is the init block above, and
     * reading it before that runs would throw.
     */
    lateinit var hasVideoBeenOpened: LiveData<Boolean>

    fun continueToSafetyStatementsScreen(view: View) {
        logNavId(view)
        navigateTo(ResourceProvider.actionFromOnboardingTreatmentDecisionsToOnboardingSafetyStatementsScreen)
    }

    fun openTreatmentDecisionsTextVersion(view: View) {
        logNavId(view)
        navigateTo(ResourceProvider.actionFromOnboardingTreatmentDecisionsToOnboardingTVScreen)
    }
}
