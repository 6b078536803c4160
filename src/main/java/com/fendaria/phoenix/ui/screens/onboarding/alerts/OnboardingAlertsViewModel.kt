/*
 * Backs the onboarding alerts screen. It reads whether the alerts video has been opened once,
 * during construction. Its header and body text come from a resource provider that the injected
 * factory builds. It also assembles a video URL from a decoded key, and each of its two navigation
 * actions logs the tapped view before navigating.
 */
package com.fendaria.phoenix.ui.screens.onboarding.alerts

import android.view.View
import androidx.lifecycle.LiveData
import app.ui.FieldCodec
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.SeedProviderB
import app.ui.StringCursor
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.onboarding.util.OnboardingResProviderFactory
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.uiutils.VideoUrlProvider
import kotlinx.coroutines.runBlocking

@MarkerAnnotation
class OnboardingAlertsViewModel(
    val onBoardStateChecker: OnBoardStateChecker,
    val videoUrlProvider: VideoUrlProvider,
    onboardingResProviderFactory: OnboardingResProviderFactory,
    logger: IBulkDataLogger
) : ObservableBulkDataLogger(logger) {
    /**
     * Created once per view model; both text getters read from this same instance.
     */
    val onboardingResProvider = onboardingResProviderFactory.create()

    lateinit var hasVideoBeenOpened: LiveData<Boolean>

    init {
        // Blocks the constructing thread until the flag is assigned, so the lateinit field is set
        // before construction returns; reading it earlier would throw.
        runBlocking {
            hasVideoBeenOpened = onBoardStateChecker.hasAlertsVideoBeenOpened()
        }
    }

    fun alertSettingsHeader(): String {
        return onboardingResProvider.alertSettingsHeader()
    }

    fun alertSettingsText(): String {
        return onboardingResProvider.alertSettingsText()
    }

    fun continueToTreatmentDecisionsScreen(view: View) {
        logNavId(view)
        navigateTo(ResourceProvider.actionFromOnboardingAlertsToOnboardingTreatmentDecisions)
    }

    fun getAlertsVideoUrl(): String {
        // Decodes the obfuscated key passed to the video URL provider
        val seed = SeedProviderB.seed()
        // The two masks are complements, so this equals seed xor 0x2cc7, truncated to 16 bits.
        val key = (11463.inv() and seed or (seed.inv() and 0x2cc7)).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val current = cursor.next()
            val codec = FieldCodec.of(current)
            var code = codec.decode(current)
            // The inner loop adds code to key + index using xor for sum bits and shifted and for
            // carries until no carry remains; e.g. sum 5, code 3 steps through 6/2, 4/4, 0/8, 8/0,
            // ending at 8.
            var sum = key + index
            while (code != 0) {
                val partial = sum xor code
                code = (sum and code) shl 1
                sum = partial
            }
            codePoints[index] = codec.encode(sum)
            // Same carry loop with 1, so index grows by one per character and ends equal to the
            // number of code points written.
            var carry = 1
            while (carry != 0) {
                val partial = index xor carry
                carry = (index and carry) shl 1
                index = partial
            }
        }
        // Only the first index entries form the string passed to the provider.
        return videoUrlProvider.getVideoUrl(String(codePoints, 0, index))
    }

    fun openAlertsTextVersion(view: View) {
        logNavId(view)
        navigateTo(ResourceProvider.actionOnboardingAlertsToOnboardingAlertsTV)
    }
}
