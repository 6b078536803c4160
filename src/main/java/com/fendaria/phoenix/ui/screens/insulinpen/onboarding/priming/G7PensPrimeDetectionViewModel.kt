/*
 * Backs the pen prime-detection onboarding screen. Each button handler logs the tap first. It then
 * navigates with an action taken from G7PenNavigationResource. The prime checker supplies LiveData
 * telling whether the prime-detection video has been viewed, and marking it viewed runs on a
 * coroutine. The video URL is built by decoding a key and handing it to VideoUrlProvider.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import android.view.View
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import app.ui.ButtonAction
import app.ui.CharDecoder2
import app.ui.InjectableViewModel
import app.ui.KeySeedSource
import app.ui.NavigationViewModel
import app.ui.SeedProvider5
import app.ui.SetOnboardingVideoViewed
import app.ui.StringCursor
import app.ui.StringDecoder15
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PensOnBoardingPrimeChecker
import com.fendaria.phoenix.ui.uiutils.VideoUrlProvider

@InjectableViewModel
class G7PensPrimeDetectionViewModel(
    val g7PensOnBoardingPrimeChecker: G7PensOnBoardingPrimeChecker,
    private val g7PenNavigationResource: G7PenNavigationResource,
    val videoUrlProvider: VideoUrlProvider,
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {

    /**
     * Evaluated once at construction. The key passed to hasUserViewedVideoLiveData is decoded from
     * seed-derived values.
     */
    var hasPrimeDetectionVideoBeenOpen: LiveData<Boolean> = g7PensOnBoardingPrimeChecker.hasUserViewedVideoLiveData(
        StringDecoder15.decrypt(
            "",
            (KeySeedSource.seed() xor 0x76e9).toShort(),
            (KeySeedSource.seed() xor 0x33cd).toShort()
        )
    )

    fun goToPrimeOption(view: View) {
        logNavId(view)
        // Stores the onboarding pen status as true before navigating, so the prime option screen
        // can rely on it.
        g7PensOnBoardingPrimeChecker.setOnboardingPenStatus(true)
        navigateTo(g7PenNavigationResource.actionFromPrimeDetectionToPrimeOption)
    }

    fun goToCancelSetupDialog(navController: NavController) {
        // Takes a NavController rather than a View, so the log call is tagged explicitly with
        // ButtonAction.Cancel.
        logNavId(navController, ButtonAction.Cancel)
        navigateTo(g7PenNavigationResource.actionFromOnboardingPrimeDetectionToCancelSetupAfterPairingDialog)
    }

    fun goToWhatIsPrimingDialogFragment(view: View) {
        logNavId(view)
        navigateTo(g7PenNavigationResource.actionFromPrimeDetectionToPrimeDialog)
    }

    fun goToPrimeDetectionTextVersion(view: View) {
        logNavId(view)
        navigateTo(g7PenNavigationResource.actionFromOnboardingPrimeDetectionToPrimeDetectionText)
    }

    fun setPrimeDetectionVideoWasViewed() {
        // The write happens inside SetOnboardingVideoViewed, launched as a coroutine rather than
        // run on the caller's thread.
        launchCoroutine(SetOnboardingVideoViewed(this))
    }

    fun getSensorReadingsVideoUrl(): String {
        // Both key and step are truncated to 16 bits by toShort and then sign-extended back to
        // Int.
        val key = (SeedProvider5.seed() xor 0x7a54).toShort().toInt()
        val step = (SeedProvider5.seed() xor 0x7fe6).toShort().toInt()
        val decoded = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        // Decode the video key character by character
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder2.forChar(ch)
            // Infix xor binds looser than multiplication, so this computes ((index * step) xor
            // key) plus the character's decoded value before re-encoding.
            decoded[index] = decoder.encode((index * step xor key) + decoder.decode(ch))
            index++
        }
        // Uses index as the length, so only filled slots of the array form the key.
        return videoUrlProvider.getVideoUrl(String(decoded, 0, index))
    }
}
