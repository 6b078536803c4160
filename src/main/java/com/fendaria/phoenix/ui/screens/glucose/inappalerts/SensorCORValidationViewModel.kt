/*
 * View model for a sensor validation screen. It exposes the sensor name, a photo-entry value and
 * onboarding state as LiveData. Click handlers either launch helper coroutine objects or call
 * navigation and notification methods directly. Those helpers cover the origin check,
 * acknowledgement, glucose-tab navigation, sensor-number navigation and pairing removal. The
 * web-view route first rebuilds its two screen arguments from encoded text and seed-based keys.
 */
package com.fendaria.phoenix.ui.screens.glucose.inappalerts

import android.text.Spannable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.AcknowledgeCorAlertAction2
import app.ui.FieldCodec
import app.ui.MarkerAnnotation
import app.ui.NavigateToSensorNumberLambda
import app.ui.NavigationViewModel
import app.ui.ScreenArgsDirections
import app.ui.SeedHolder
import app.ui.SeedRandom
import app.ui.SensorCorRemovePairingCoroutine
import app.ui.SensorCorValidationNavigator
import app.ui.SensorOriginCheck
import app.ui.StringCursor
import app.ui.StringDecoder
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.system.notification.NotificationInit
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker

@MarkerAnnotation
class SensorCORValidationViewModel(
    logger: IBulkDataLogger,
    val resourceProvider: ResourceProvider,
    val coreSdkEventSender: ICgmCoreEventSender,
    private val keyValueRepository: GlucoseKeyValueRepository,
    val originFlowProvider: OriginFlowProvider,
    val sensorTypeChecker: SensorTypeChecker,
    private val notificationInit: NotificationInit
) : NavigationViewModel(logger) {

    /**
     * Read once at construction, so this property always refers to whatever LiveData the checker
     * returned at that moment.
     */
    val sensorType: LiveData<String> = sensorTypeChecker.getSensorName()

    val isFromPhotoEntry = MutableLiveData<Int>()

    private val _isOnboarding = MutableLiveData<Boolean>()
    /**
     * Read-only view of the private MutableLiveData, so observers cannot post onboarding values
     * themselves.
     */
    val isOnboarding: LiveData<Boolean> = _isOnboarding

    init {
        // Runs the origin check as soon as the view model is constructed, without waiting for any
        // user action.
        launchCoroutine { SensorOriginCheck(this)() }
    }

    private fun checkOrigin() {
        launchCoroutine { SensorOriginCheck(this)() }
    }

    fun onClickUseGSensorButton(view: View) {
        // The clicked view is handed to the action along with the receiver.
        launchCoroutine { AcknowledgeCorAlertAction2(this, view)() }
    }

    fun getUrlStringWithoutUnderline(spannable: Spannable): Spannable =
        resourceProvider.removeUrlUnderline(spannable)

    fun navigateToGlucoseTab() {
        launchCoroutine { SensorCorValidationNavigator(this).invoke() }
    }

    fun navigateToRemoveSensorDetailDialog() {
        navigateTo(
            navigationId = ResourceProvider.actionFromSensorCorValidationToCorCheckSensorRemovalView
        )
    }

    fun acknowledgeCORAlert() {
        // Called directly rather than in a coroutine, so the acknowledgement happens synchronously
        // on the caller's thread.
        notificationInit.onCORBlockingAcknowledged()
    }

    fun removeSensor() {
        // Unlike the other handlers, the coroutine object is passed directly instead of being
        // invoked inside a lambda.
        launchCoroutine(SensorCorRemovePairingCoroutine(this))
    }

    fun navigateToWebView() {
        // Decodes the first argument character by character with a position-dependent key
        val primaryKey = (SeedHolder.value() xor 0x2236).toShort().toInt()
        val primaryEncoded = ""
        val primaryChars = IntArray(primaryEncoded.length)
        val primaryCursor = StringCursor(primaryEncoded)
        var primaryLength = 0
        while (primaryCursor.hasNext()) {
            val ch = primaryCursor.next()
            val codec = FieldCodec.of(ch)
            // The index is XORed into the key, so the same character at two positions gets
            // different offsets; the result is re-encoded with the codec chosen for that
            // character.
            primaryChars[primaryLength] = codec.encode((primaryKey xor primaryLength) + codec.decode(ch))
            primaryLength++
        }
        val primaryText = String(primaryChars, 0, primaryLength)
        // The second argument uses a separate seed and constant, with the same 16-bit truncation
        // as the first key.
        val secondaryText = StringDecoder.decode("", (SeedRandom.value() xor 0x78c4).toShort())
        navigateTo(
            ResourceProvider.actionFromSensorCorValidationToFendariaWebView,
            ScreenArgsDirections(primaryText, secondaryText)
        )
    }

    fun navigateToSensorNumberOverview() {
        launchCoroutine { NavigateToSensorNumberLambda(this)() }
    }
}
