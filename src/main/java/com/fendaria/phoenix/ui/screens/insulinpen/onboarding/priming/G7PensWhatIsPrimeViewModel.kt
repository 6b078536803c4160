/*
 * Backs the onboarding screen about pen priming: it exposes whether the priming video has been
 * viewed as LiveData, supplies the video URL, and turns button presses into navigation actions
 * from the pen navigation resource. Each navigation method logs its source (a View, or a
 * NavController for cancel) and then calls navigateTo. Marking the video as viewed runs in a
 * coroutine, and resetting clears the onboarding pen status through the checker.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import android.view.View
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import app.ui.ButtonAction
import app.ui.DualKeyStringDecoder
import app.ui.MarkOnboardingVideoViewed
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.RuntimeSeed
import app.ui.SingleKeyStringDecoder
import app.ui.StringSeed
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PensOnBoardingPrimeChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.uiutils.VideoUrlProvider

@MarkerAnnotation
class G7PensWhatIsPrimeViewModel(
    val g7PensOnBoardingPrimeChecker: G7PensOnBoardingPrimeChecker,
    val videoUrlProvider: VideoUrlProvider,
    private val g7PenNavigationResource: G7PenNavigationResource,
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {

    // The argument string is decoded at runtime with a key derived from a seed
    var hasWhatIsVideoBeenOpen: LiveData<Boolean> = RuntimeSeed.seed().let { seed ->
        g7PensOnBoardingPrimeChecker.hasUserViewedVideoLiveData(
            SingleKeyStringDecoder.decode("", ((13136.inv() and seed) or (seed.inv() and 0x3350)).toShort())
        )
    }

    /**
     * Passes false to the checker's onboarding pen status; the viewed-video flag is not touched
     * here.
     */
    fun resetOnboardingStatus() {
        g7PensOnBoardingPrimeChecker.setOnboardingPenStatus(false)
    }

    /**
     * The two decoder keys come from separate StringSeed.seed() calls, so the name passed to the
     * provider depends on what each call returns.
     */
    fun getPrimingVideoUrl(): String {
        // The video name is decoded at runtime with keys derived from a seed
        val seed = StringSeed.seed()
        return videoUrlProvider.getVideoUrl(
            DualKeyStringDecoder.decode(
                "",
                ((seed or 0x5e17) and (seed.inv() or 24087.inv())).toShort(),
                (StringSeed.seed() xor 0x7ef1).toShort()
            )
        )
    }

    fun goToWhatsPrimeTextVersion(view: View) {
        // Logs which view triggered the action before the navigation is requested.
        logNavId(view)
        navigateTo(g7PenNavigationResource.actionFromOnboardingWhatsPrimeToWhatsPrimeText)
    }

    fun goToPrimingDetectionDialogFragment(view: View) {
        logNavId(view)
        navigateTo(g7PenNavigationResource.actionFromPrimingToPrimeDetectionDialog)
    }

    /**
     * There is no View here, so the log uses the NavController and tags it with
     * ButtonAction.Cancel.
     */
    fun goToCancelSetupDialog(navController: NavController) {
        this.logNavId(
            navController,
            ButtonAction.Cancel
        )
        navigateTo(g7PenNavigationResource.actionFromOnboardingWhatsPrimeToCancelSetupAfterPairingDialog)
    }

    fun goToEditDeviceNameDialogFragment(view: View) {
        logNavId(view)
        navigateTo(g7PenNavigationResource.actionFromPrimingToEditNameDeviceDialog)
    }

    /**
     * Returns before the marking finishes, so hasWhatIsVideoBeenOpen may change only later.
     */
    fun setWhatIsVideoWasViewed() {
        launchCoroutine(MarkOnboardingVideoViewed(this))
    }
}
