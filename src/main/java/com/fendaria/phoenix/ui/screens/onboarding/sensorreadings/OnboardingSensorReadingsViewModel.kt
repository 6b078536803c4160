/*
 * Drives the onboarding sensor-readings screen: it logs and routes button taps to the next
 * onboarding destination, exposes the video-opened flag as LiveData and builds the screen's video
 * URL. Construction blocks on a loader that is handed this view model. Navigation to alerts picks
 * between two screens using a feature-flag flow turned into LiveData.
 */
package com.fendaria.phoenix.ui.screens.onboarding.sensorreadings

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.uiutils.VideoUrlProvider
import app.ui.CharCodec
import app.ui.CodePointCursor
import app.ui.DecodeSeed
import app.ui.ObservableBulkDataLogger
import app.ui.OnboardingVideoStateLoader
import kotlinx.coroutines.runBlocking

class OnboardingSensorReadingsViewModel(
    val onBoardStateChecker: OnBoardStateChecker,
    val videoUrlProvider: VideoUrlProvider,
    logger: IBulkDataLogger,
    private val gcsFeatureFlagRelay: GCSFeatureFlagRelay
) : ObservableBulkDataLogger(logger) {

    private val isRecommendedAlertsFeatureEnabled = gcsFeatureFlagRelay.isRecommendedAlertsFeatureEnabled.asLiveData()

    /**
     * Lateinit, so reading it through the getter before setHasVideoBeenOpened assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hasVideoBeenOpened: LiveData<Boolean>

    init {
        // runBlocking holds the constructing thread until the loader block, given this instance,
        // finishes.
        runBlocking(block = OnboardingVideoStateLoader(this@OnboardingSensorReadingsViewModel))
    }

    fun getHasVideoBeenOpened(): LiveData<Boolean> {
        return hasVideoBeenOpened
    }

    fun setHasVideoBeenOpened(liveData: LiveData<Boolean>) {
        hasVideoBeenOpened = liveData
    }

    fun continueToAlertsScreen(view: View) {
        logNavId(view)
        // Comparing with true sends both false and a not-yet-emitted null value to the standard
        // alerts screen.
        if (isRecommendedAlertsFeatureEnabled.value == true) {
            navigateTo(ResourceProvider.actionFromOnboardingSensorReadingsToOnboardingOptionalAlertsScreen)
        } else {
            navigateTo(ResourceProvider.actionFromOnboardingSensorReadingsToOnboardingAlertsScreen)
        }
    }

    fun getSensorReadingsVideoUrl(): String {
        // Decode the video key: each code point is shifted by (index xor key)
        val key = (DecodeSeed.value() xor 0x1c76).toShort()
        val encoded = ""
        // Sized by UTF-16 length, which is at least the code point count, so only the first index
        // entries become the string.
        val decoded = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The key was truncated to Short, so toInt sign-extends it before the xor with the
            // position.
            decoded[index] = codec.fromCode(codec.toCode(codePoint) + (index xor key.toInt()))
            index++
        }
        return videoUrlProvider.getVideoUrl(String(decoded, 0, index))
    }

    fun openSensorReadingsTextVersion(view: View) {
        logNavId(view)
        navigateTo(ResourceProvider.actionFromOnboardingSensorReadingsToOnboardingTVScreen)
    }
}
