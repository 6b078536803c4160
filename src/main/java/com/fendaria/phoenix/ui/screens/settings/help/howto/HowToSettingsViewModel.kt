/*
 * A view model for a how-to settings screen. Each click handler logs the clicked view's navigation
 * id and then navigates to a sensor or text-version dialog, and the insert-sensor handler also
 * launches a coroutine before navigating. Sensor state comes from the repository's display-state
 * LiveData, which is mapped to decide whether the insert-sensor option shows. The video URL
 * getters rebuild their lookup key on every read and pass it to the video URL provider.
 */
package com.fendaria.phoenix.ui.screens.settings.help.howto

import android.view.View
import androidx.lifecycle.map
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.uiutils.VideoUrlProvider
import app.ui.CharMapper
import app.ui.CipherSeed
import app.ui.CodePointReader
import app.ui.DecoderSeed
import app.ui.DispatchSeed
import app.ui.HowToOriginLambda
import app.ui.InjectedViewModel
import app.ui.NavigationViewModel
import app.ui.TextDecoder
import app.ui.isSensorEnded

@InjectedViewModel
class HowToSettingsViewModel(
        val originFlowProvider: OriginFlowProvider,
        private val videoUrlProvider: VideoUrlProvider,
        repository: IDisplayStateRepository,
        logger: IBulkDataLogger
) : NavigationViewModel(bulkDataLogger = logger) {

    val displayStateLiveData = repository.displayStateLiveData()

    /**
     * Recomputed on each display-state emission: true exactly when isSensorEnded reports true for
     * that state.
     */
    val shouldShowInsertSensor = displayStateLiveData.map {
        isSensorEnded(it)
    }

    fun onInsertSensorClicked(view: View) {
        logNavId(view)
        // The coroutine is started with this view model before navigation is requested, so it is
        // launched even as the screen leaves.
        launchCoroutine(HowToOriginLambda(this))
        navigateTo(ResourceProvider.actionFromHowToSettingsToSensorInsertionDialog)
    }

    fun onSensorReadingsTextVersionClicked(view: View) {
        logNavId(view)
        navigateTo(ResourceProvider.actionFromHowToSettingsToSensorReadingsTVDialog)
    }

    fun onWhenToUseYourBloodGlucoseMeterTextVersionClicked(view: View) {
        logNavId(view)
        navigateTo(ResourceProvider.actionFromHowToSettingsToWTUYBGMTextReadingsDialog)
    }

    fun onAlertsTextVersionClicked(view: View) {
        logNavId(view)
        navigateTo(ResourceProvider.actionFromHowToSettingsToAlertsTVDialog)
    }

    fun onRemoveSensorClicked(view: View) {
        logNavId(view)
        navigateTo(ResourceProvider.actionFromHowToSettingsToSensorRemovalDialog)
    }

    // The video keys are decoded at runtime before the URL lookup.
    val alertsVideoUrl: String
        get() {
            // Key is the seed xored with a constant, then cut to 16 bits by toShort.
            val key = (DispatchSeed.value() xor 0x2172).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CharMapper.forCodePoint(codePoint)
                // Each code point is lowered by the key xored with its position, so the shift
                // varies by index; for example, key 5 at index 3 subtracts 6.
                codePoints[index] = mapper.write(mapper.read(codePoint) - (key.toInt() xor index))
                index++
            }
            // Only the first index entries of the array become the lookup string.
            return videoUrlProvider.getVideoUrl(String(codePoints, 0, index))
        }

    val sensorReadingsVideoUrl: String
        get() {
            // Both decode keys come from DecoderSeed values xored with different constants and
            // truncated to 16 bits.
            val seed = DecoderSeed.value()
            return videoUrlProvider.getVideoUrl(
                    TextDecoder.decode("", (seed xor 0x5080).toShort(), (DecoderSeed.value() xor 0x6878).toShort())
            )
        }

    val treatmentDecisionsVideoUrl: String
        get() {
            val key = (CipherSeed.value() xor 0x7e9b).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CharMapper.forCodePoint(codePoint)
                // Each code point is raised by twice the key plus its index; for example, key 2 at
                // index 1 adds 5.
                codePoints[index] = mapper.write(key + key + index + mapper.read(codePoint))
                index++
            }
            return videoUrlProvider.getVideoUrl(String(codePoints, 0, index))
        }
}
