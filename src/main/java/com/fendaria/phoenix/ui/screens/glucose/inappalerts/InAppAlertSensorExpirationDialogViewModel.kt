/*
 * Drives the sensor expiration alert dialog. The in-app alert type from the repository is mapped
 * through convertToExpirationAlert to an ExpirationAlert, and the dismiss flag, grace-period
 * flags, image, title, description and screen name are all derived from that value. The button
 * handlers log the press under the current screen name, acknowledge the current alert and clear
 * the injected handler's queue. Remind-me-later also queues a one-shot refresh of currentTime, and
 * timeLeftInGracePeriod recomputes from that time and the display state's end offset.
 */
package com.fendaria.phoenix.ui.screens.glucose.inappalerts

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.ui.AlertRecord
import app.ui.AlertSource
import app.ui.ButtonAction
import app.ui.InjectableViewModel
import app.ui.NavigationViewModel
import app.ui.CombinedPairLiveData
import app.ui.ScreenName
import app.ui.ScreenType
import app.ui.SensorExpirationAlertAction
import app.ui.TrendGraphBase
import app.ui.UiStateBase
import app.ui.combineLiveData
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.persistence.model.ExpirationAlert
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking

@InjectableViewModel
open class InAppAlertSensorExpirationDialogViewModel(
    val inAppAlertRepository: IInAppAlertRepository,
    val keyValueRepository: GlucoseKeyValueRepository,
    inAppAlertResourceProvider: InAppAlertResourceProvider,
    val timeProvider: IFendariaTimeProvider,
    val handler: Handler,
    displayStateRepository: IDisplayStateRepository,
    val originFlowProvider: OriginFlowProvider,
    private val sensorTypeChecker: SensorTypeChecker,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {

    init {
        // removeCallbacksAndMessages(null) clears every pending callback and message on the
        // injected handler, including any currentTime refresh still queued.
        launchCoroutine {
            handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * This is the backing value for showGracePeriodInfo. It starts false, and only moreInfoClick
     * sets it to true.
     */
    var _showGracePeriodInfo: MutableLiveData<Boolean> = MutableLiveData(false)
    val alertType: LiveData<TrendGraphBase?> = inAppAlertRepository.getInAppAlertTypeAsLiveData()
        .switchMap { MutableLiveData(it) }

    private val alertInRepo: LiveData<ExpirationAlert> = keyValueRepository.getCurrentExpirationAlertFlow().asLiveData()
        .switchMap { MutableLiveData(it) }

    val gracePeriodAlertDetails: LiveData<String> = sensorTypeChecker.getSensorValidity().switchMap {
        MutableLiveData(inAppAlertResourceProvider.getGracePeriodAlertDetails(it))
    }

    /**
     * This is recomputed whenever either source emits, but only the alert type decides the result.
     * A null type maps to None.
     */
    private val expirationAlertType: LiveData<ExpirationAlert> =
        CombinedPairLiveData(alertType, alertInRepo).switchMap {
            val first = it.first
            runBlocking {
                MutableLiveData(first?.let { type -> convertToExpirationAlert(type) } ?: ExpirationAlert.None)
            }
        }

    /**
     * The dialog is dismissed for None, which covers a null alert type and any record other than
     * the six expiration identifiers.
     */
    val dismissDialog: LiveData<Boolean> = expirationAlertType.switchMap {
        MutableLiveData(it == ExpirationAlert.None)
    }

    /**
     * Only the 30-minute grace, sensor-expired and 2-hour grace states enable the grace period.
     * For example, TwoHourSensorExpiration gives false.
     */
    val gracePeriodEnabled: LiveData<Boolean> = expirationAlertType.switchMap {
        MutableLiveData(
            it == ExpirationAlert.GracePeriod30MinuteExpiration
                    || it == ExpirationAlert.SensorExpired
                    || it == ExpirationAlert.GracePeriod2HourExpiration
        )
    }

    val showGracePeriodInfo: LiveData<Boolean> = _showGracePeriodInfo

    /**
     * The button hides once the grace period has expired or after moreInfoClick. Comparing with
     * "!= true" treats a null flag as not yet shown.
     */
    val showMoreInfoButton: LiveData<Boolean> = CombinedPairLiveData(expirationAlertType, _showGracePeriodInfo).switchMap {
        MutableLiveData(it.first != ExpirationAlert.GracePeriodExpired && it.second != true)
    }

    /**
     * The image is delivered with postValue, so it reaches observers on the main thread after the
     * switch completes.
     */
    val sensorImage: LiveData<Int> = expirationAlertType.switchMap {
        val image = MutableLiveData<Int>()
        image.postValue(inAppAlertResourceProvider.getSensorImage(it))
        image
    }

    val title: LiveData<String> = expirationAlertType.switchMap {
        MutableLiveData(inAppAlertResourceProvider.getSensorExpirationTitle(it))
    }

    val description: LiveData<String> = expirationAlertType.switchMap {
        MutableLiveData(inAppAlertResourceProvider.getSensorExpirationDescription(it))
    }

    val screenName: LiveData<ScreenName> = expirationAlertType.switchMap {
        MutableLiveData(inAppAlertResourceProvider.getSensorExpirationScreenName(it))
    }

    /**
     * This holds the time at construction and changes only when runnable runs.
     */
    val currentTime: MutableLiveData<Date> = MutableLiveData(timeProvider.currentDate)

    /**
     * Posting a fresh date re-emits the combined source, so timeLeftInGracePeriod recomputes.
     */
    val runnable = object : Runnable {
        override fun run() {
            currentTime.postValue(timeProvider.currentDate)
        }
    }

    private val displayStateLiveData: LiveData<UiStateBase> = displayStateRepository.displayStateLiveData()

    /**
     * With no end offset the result is empty. For example, an endOffset 5,430,000 ms ahead gives
     * toHours 1 and toMinutes 90, and 90 % 60 leaves 30, so it returns (1, 30). The emitted
     * currentTime is not read; timeProvider is queried again. A null from the resource provider
     * also becomes "".
     */
    val timeLeftInGracePeriod: LiveData<String> =
        combineLiveData(displayStateLiveData, currentTime).map {

            val endOffsetDate = it.first?.primaryValue?.endOffset
            if(endOffsetDate == null) ""
            else {
                val currentDate = timeProvider.currentDate
                val timeLeftInMilliseconds = endOffsetDate - currentDate.time

                val hours = TimeUnit.MILLISECONDS.toHours(timeLeftInMilliseconds).toInt()
                val minutes =
                    (TimeUnit.MILLISECONDS.toMinutes(timeLeftInMilliseconds) % MINUTES_PER_HOUR).toInt()

                return@map inAppAlertResourceProvider.getSensorSessionTimeLeft(hours, minutes) ?: ""
            }
        }

    /**
     * Each branch compares by equality against an AlertRecord built for one identifier. Any other
     * TrendGraphBase falls through to None.
     */
    fun convertToExpirationAlert(alertType: TrendGraphBase): ExpirationAlert {
        when (alertType) {
            AlertRecord(AlertIdentifier.TwentyFourHourSensorExpiration) ->
                return ExpirationAlert.TwentyFourHourSensorExpiration
            AlertRecord(AlertIdentifier.TwoHourSensorExpiration) ->
                return ExpirationAlert.TwoHourSensorExpiration
            AlertRecord(AlertIdentifier.SensorExpired) ->
                return ExpirationAlert.SensorExpired
            AlertRecord(AlertIdentifier.GracePeriod2HourExpiration) ->
                return ExpirationAlert.GracePeriod2HourExpiration
            AlertRecord(AlertIdentifier.GracePeriod30MinuteExpiration) ->
                return ExpirationAlert.GracePeriod30MinuteExpiration
            AlertRecord(AlertIdentifier.GracePeriodExpired) ->
                return ExpirationAlert.GracePeriodExpired
            else ->
                return ExpirationAlert.None
        }
    }

    /**
     * The screen name is read when the coroutine runs. Nothing is logged while it is null or NONE.
     */
    fun logScreenAppeared() {
        bulkDataLogger.launchCoroutine {
            screenName.value?.let {
                if(it != ScreenName.NONE){
                    bulkDataLogger.screenAppeared(it, ScreenType.Modal)
                }
            }
        }
    }

    /**
     * This mirrors logScreenAppeared and uses the same null and NONE checks.
     */
    fun logScreenDisappeared() {
        bulkDataLogger.launchCoroutine {
            screenName.value?.let {
                if(it != ScreenName.NONE){
                    bulkDataLogger.screenDisappeared(it, ScreenType.Modal)
                }
            }
        }
    }

    // Nothing to prepare when the view is created.
    fun onViewCreated() {
    }

    /**
     * Logging needs a screen name and acknowledgement needs an alert type. Either step can run
     * without the other.
     */
    fun onAcknowledgeClicked() {
        screenName.value?.let {
            bulkDataLogger.buttonPress(it,ButtonAction.OK)
        }
        alertType.value?.let { inAppAlertRepository.acknowledgeAlert(it, AlertSource.InApp) }
    }

    fun onStartNewSensorClicked() {
        screenName.value?.let {
            bulkDataLogger.buttonPress(it,ButtonAction.StartNewSensor)
        }
        // Queued time refreshes are cleared before leaving the dialog. The express onboarding flag
        // is read once, synchronously, to pick the start-new-sensor destination.
        runBlocking {
            handler.removeCallbacksAndMessages(null)
        }
        if (gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().value) {
            navigateTo(InAppAlertResourceProvider.actionFromInAppAlertSensorExpirationToStartNewSensorFlowCompose)
        } else {
            navigateTo(InAppAlertResourceProvider.actionFromInAppAlertSensorExpirationToStartNewSensorFlow)
        }
        alertType.value?.let { inAppAlertRepository.acknowledgeAlert(it, AlertSource.InApp) }
    }

    /**
     * postValue flips the flag asynchronously, which shows the grace period info and hides the
     * more-info button.
     */
    fun moreInfoClick() = _showGracePeriodInfo.postValue(true)

    // "Remind me later" shows the expiration alert minimized on the glucose screen
    suspend fun minimizeExpirationAlert() = coroutineScope { SensorExpirationAlertAction(this@InAppAlertSensorExpirationDialogViewModel)(this) }

    /**
     * This replaces anything queued on the handler with a single currentTime refresh 15000 ms
     * later. It fires once and does not repeat.
     */
    fun onRemindMeLaterClicked() {
        screenName.value?.let {
            bulkDataLogger.buttonPress(it,ButtonAction.RemindMeLater)
        }
        runBlocking {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(runnable, 15000)
        }
        alertType.value?.let { inAppAlertRepository.acknowledgeAlert(it, AlertSource.InApp) }
    }

    /**
     * runBlocking holds the calling thread until the repository has stored the converted alert.
     * Unknown types are stored as None.
     */
    fun storeCurrentExpirationAlert(alertType: TrendGraphBase) {
        val expirationAlert = convertToExpirationAlert(alertType)
        runBlocking {
            keyValueRepository.setCurrentExpirationAlert(expirationAlert)
        }
    }

    companion object {
        /**
         * This is the divisor that leaves only the minutes past the whole hours in
         * timeLeftInGracePeriod.
         */
        const val MINUTES_PER_HOUR = 60
    }
}
