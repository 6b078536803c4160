/*
 * Combines alert, glucose, alert-setting, quiet-mode, system-flag and event sources into three
 * LiveData chains, and turns their emissions into posted alert notifications, alert sounds,
 * cancellations and pen event notifications once initializeNotificationAlerts has run. Each chain
 * is built by repeated combineWith calls, so its value is a nested Pair that the matching observer
 * unpacks through .first and .second. observeRecoveryState keeps currentState and previousState up
 * to date from display state, and the sound observer passes both to the recovery check. destroy
 * detaches the three observers held in fields and clears those fields.
 */
package com.fendaria.phoenix.system.notification

import androidx.lifecycle.distinctUntilChanged
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.EventDataUpdateStatus
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.alerts.AlertsServiceHelper
import com.fendaria.phoenix.GCSHelper
import com.fendaria.phoenix.system.ICORAlertProvider
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.system.NotificationUtil
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.system.QuickGlance
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import app.ui.AlertStringIds
import app.ui.AppAlert
import app.ui.CoroutineDispatchers
import app.ui.DefaultUiState
import app.ui.DependencyResolver
import app.ui.GcsInitializer
import app.ui.EgvSpecialValue
import app.ui.FlagsState
import app.ui.GlucoseReading
import app.ui.GlucoseThreshold
import app.ui.Injectable
import app.ui.NoAlert
import app.ui.PageArgs24
import app.ui.TechnicalAlert
import app.ui.UiStateBase
import app.ui.combineWith
import com.fendaria.coresdk.cgmkit.persistence.uiutils.subtract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * glucoseRepository, phoneConflictChecker and quietModesRecordRepository are plain constructor
 * parameters rather than properties, so they can only be used by the property initializers below.
 */
@Injectable
class NotificationInit(
    val inAppAlertRepository: IInAppAlertRepository,
    glucoseRepository: IGlucoseRepository,
    phoneConflictChecker: PhoneConflictChecker,
    quietModesRecordRepository: IQuietModesRecordRepository,
    val displayStateRepository: IDisplayStateRepository,
    private val userAlertsRepository: UserAlertsRepository,
    val bulkDataLogger: IBulkDataLogger,
    val notificationUtil: NotificationUtil,
    private val inAppAlertResourceProvider: InAppAlertResourceProvider,
    private val sensorTypeChecker: SensorTypeChecker,
    val onBoardStateChecker: OnBoardStateChecker,
    val corAlertProvider: ICORAlertProvider,
    val notificationTracker: NotificationTracker,
    val appScope: CoroutineScope,
    private val g7CgmCoreLiveDataHub: G7CgmCoreLiveDataHub,
    private val timeProvider: IFendariaTimeProvider,
    val alertsServiceHelper: AlertsServiceHelper,
    private val gcsFeatureFlagRelay: GCSFeatureFlagRelay
) {
    /**
     * Each observer field is set by initializeNotificationAlerts and set back to null by destroy;
     * keeping the reference is what lets destroy remove an observer that was attached with
     * observeForever.
     */
    var alertAndSettingsObserver: Observer<Pair<Pair<Pair<PageArgs24?, AlertSettingsPersistence?>?, QuietModesSettings?>?, FlagsState?>>? = null
    var eventObserver: Observer<Pair<Pair<Pair<EventDataUpdateStatus?, AlertSettingsPersistence?>?, QuietModesSettings?>?, FlagsState?>>? = null
    var notificationAlertObserver: Observer<Pair<Pair<Pair<Pair<Pair<List<PageArgs24?>?, GlucoseReading?>?, AlertSettingsPersistence?>?, FlagsState?>?, QuietModesSettings?>?, Boolean?>>? = null

    /**
     * Fetched from InjectedValues when the instance is built, so it must be registered before this
     * class is created; it has to stay declared above eventLiveData, whose initializer reads it.
     */
    private val eventDataService: IEventsDataService = InjectedValues.get(IEventsDataService::class)

    /**
     * Both start as DefaultUiState; observeRecoveryState sets currentState on each display update
     * and moves previousState up only afterwards, so between updates the two hold the last two
     * states seen.
     */
    var currentState: UiStateBase = DefaultUiState
    var previousState: UiStateBase = DefaultUiState

    /**
     * Because each combineWith wraps the previous value as first and the new source as second,
     * pair.first.first.first is the play-sound alert, then alert settings, quiet modes, and
     * pair.second is the system flags.
     */
    val alertAndSettingsLiveData: MediatorLiveData<Pair<Pair<Pair<PageArgs24?, AlertSettingsPersistence?>?, QuietModesSettings?>?, FlagsState?>> =
        inAppAlertRepository.getPlaySoundForAlertAsLiveData().distinctUntilChanged()
            .combineWith(userAlertsRepository.readUserAlertSettingsAsFlowWithProfiles().asLiveData())
            .combineWith(quietModesRecordRepository.getQuietModesSettingsFlowData().asLiveData())
            .combineWith(phoneConflictChecker.systemState)

    /**
     * Source order here differs from the other two chains: alert list, glucose reading, alert
     * settings, system flags, quiet modes, then sensor COR validity, so system flags sit at
     * pair.first.first.second instead of pair.second.
     */
    val notificationAlertLiveData: MediatorLiveData<Pair<Pair<Pair<Pair<Pair<List<PageArgs24?>?, GlucoseReading?>?, AlertSettingsPersistence?>?, FlagsState?>?, QuietModesSettings?>?, Boolean?>> =
        inAppAlertRepository.getNotificationAlertTypeAsLiveData()
            .combineWith(glucoseRepository.readLatestGlucoseRecordAsLiveData())
            .combineWith(userAlertsRepository.readUserAlertSettingsAsFlowWithProfiles().asLiveData())
            .combineWith(phoneConflictChecker.systemState)
            .combineWith(quietModesRecordRepository.getQuietModesSettingsFlowData().asLiveData())
            .combineWith(sensorTypeChecker.isSensorValidForUserAccountCOR.distinctUntilChanged())

    /**
     * Value layout: pair.first.first.first is the event update status, then alert settings, quiet
     * modes, and pair.second is the system flags.
     */
    val eventLiveData: MediatorLiveData<Pair<Pair<Pair<EventDataUpdateStatus?, AlertSettingsPersistence?>?, QuietModesSettings?>?, FlagsState?>> =
        eventDataService.getUpdatedEventsStatus().asLiveData()
            .combineWith(userAlertsRepository.readUserAlertSettingsAsFlowWithProfiles().asLiveData())
            .combineWith(quietModesRecordRepository.getQuietModesSettingsFlowData().asLiveData())
            .combineWith(phoneConflictChecker.systemState)

    fun destroy() {
        alertAndSettingsObserver?.let {
            alertAndSettingsLiveData.removeObserver(it)
        }
        alertAndSettingsObserver = null

        notificationAlertObserver?.let {
            notificationAlertLiveData.removeObserver(it)
        }
        notificationAlertObserver = null

        eventObserver?.let {
            eventLiveData.removeObserver(it)
        }
        eventObserver = null
    }

    @VisibleForTesting
    fun handleCORBlockingAlert(stopEventGeneration: Boolean) {
        // Lets the non-suspending alert observer make the provider call; runBlocking holds the
        // calling thread, which is the main thread when reached from that observer, until the call
        // returns.
        runBlocking {
            corAlertProvider.handleCORBlockingAlert(stopEventGeneration)
        }
    }

    /**
     * Creates the alert channel and starts posting the alerts' notifications and sounds, which are sent while the
     * app is in the background. The sources are observed on the main thread, as LiveData requires.
     */
    suspend fun setupNotificationManager() = withContext(Dispatchers.Main) {
        // The foreground flag becomes userAlertSetting, so alert notifications are sent only while
        // it reads false.
        initializeNotificationAlerts(g7CgmCoreLiveDataHub.appInForeground)
    }

    /** Starts Quick Glance, as the application does when it comes to the foreground; failures are ignored. */
    fun setSQManager() {
        try {
            DependencyResolver.resolveInstance(QuickGlance::class.java).start()
        } catch (e: Exception) {
            // Do nothing
        }
    }

    /** Loads the GCS settings in the background once GCS is initialised. */
    val notificationReceiver: () -> Unit = {
        val gcsHelper: GCSHelper = DependencyResolver.resolveInstance(GCSHelper::class.java)
        CoroutineScope(CoroutineDispatchers.getIoContext()).launch(block = GcsInitializer(gcsHelper))
    }

    /**
     * Observes the alert, settings and event sources and posts in-app notifications and alert sounds.
     * Alert notifications are sent only while [userAlertSetting] holds false.
     */
    fun initializeNotificationAlerts(userAlertSetting: LiveData<Boolean>) {
        // Started before the other observers so that currentState and previousState already follow
        // display state when the sound observer first reads them.
        observeRecoveryState()

        val channelName = notificationUtil.context.getString(AlertStringIds.alertChannelName)
        // Every channel property set below must be applied before createNotificationChannel,
        // because Android ignores later app changes to sound, vibration and DND bypass on an
        // existing channel.
        val channel = NotificationChannel(
            notificationUtil.alertChannelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = channelName
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.setBypassDnd(true)
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        notificationUtil.notificationManager.isNotificationPolicyAccessGranted
        // The channel itself uses the vibrate-only alert sound URI, with sonification content type
        // and notification usage.
        channel.setSound(notificationUtil.soundUtil.getAlertSoundURI(AlertSound.VIBRATE_ONLY), audioAttributes)
        channel.enableVibration(true)
        notificationUtil.notificationManager.createNotificationChannel(channel)

        val observer = Observer<Pair<Pair<Pair<Pair<Pair<List<PageArgs24?>?, GlucoseReading?>?, AlertSettingsPersistence?>?, FlagsState?>?, QuietModesSettings?>?, Boolean?>> { pair ->
            val sendNotifications = userAlertSetting.value == false
            // Nulls are dropped and the rest sorted ascending by getInAppAlertPriority; sortedWith
            // is stable, so alerts with priorities 3, 1, 1 come out as the two 1s in their
            // original order, then the 3. A null list becomes empty.
            val alerts = pair.first?.first?.first?.first?.first
                ?.filterNotNull()
                ?.sortedWith(compareBy { alertsServiceHelper.getInAppAlertPriority(it.graph) })
                ?: emptyList()
            // The reading comes from the core hub over the last 24 hours, not from the glucose
            // value carried in the combined pair.
            val latestGlucoseRecord = getLatestGlucoseRecord()
            val alertSettings = pair.first?.first?.first?.second
            val systemState = pair.first?.first?.second
            val quietModesSettings = pair.first?.second
            val isSensorValidForCOR = pair.second

            // COR blocking is handled only when the validity flag has arrived, the DND gate passes
            // and notifications are being sent.
            if (isSensorValidForCOR != null && isDoNotDisturbPermissionOff(systemState) && sendNotifications) {
                handleCORBlockingAlert(isSensorValidForCOR)
            }

            if (alertSettings != null && latestGlucoseRecord != null &&
                alertSettings.urgentLowSoonAlertSetting.isEnabled &&
                latestGlucoseRecord.predictedValue != EgvSpecialValue.PredictedEgvUnavailable.value
            ) {
                // Only a predicted value strictly above the urgent-low threshold resets the start
                // time; a prediction equal to the threshold leaves it unchanged, and an
                // unavailable prediction is excluded above.
                if (latestGlucoseRecord.predictedValue > GlucoseThreshold.urgentLowThreshold().valueInMgdl.toDouble()) {
                    inAppAlertResourceProvider.resetUrgentLowSoonStartTime()
                }
            }

            // The DND gate applies to logging as well, but within it each alert is logged even
            // when sendNotifications is false.
            if (alerts.isNotEmpty() && isDoNotDisturbPermissionOff(systemState)) {
                for (alertItem in alerts) {
                    if (sendNotifications) {
                        notificationUtil.sendAlertNotification(
                            alertItem.graph,
                            latestGlucoseRecord,
                            alertSettings,
                            quietModesSettings
                        )
                    }
                    bulkDataLogger.logDisplayAppAlert(alertItem.graph, alertSettings, notificationUtil.shouldVibrate())
                }
                // After sorting, index 0 is the highest-priority alert; with three alerts, indices
                // 1 and 2 are checked and any technical ones logged as not posted.
                if (alerts.size >= 2) {
                    // Every technical alert after the first one is logged as not posted
                    for (index in 1 until alerts.size) {
                        val alert = alerts[index].graph
                        if (alert is TechnicalAlert) {
                            bulkDataLogger.technicalAlertPosted(alert, false, "")
                        }
                    }
                }
            }
        }
        notificationAlertLiveData.observeForever(observer)
        notificationAlertObserver = observer

        val obs2 = Observer<Pair<Pair<Pair<PageArgs24?, AlertSettingsPersistence?>?, QuietModesSettings?>?, FlagsState?>> { pair ->
            val sendNotifications = userAlertSetting.value == false
            // A missing alert becomes PageArgs24(NoAlert, 0), so the regular sound path still runs
            // with NoAlert instead of returning early.
            val playSoundAlert = pair.first?.first?.first ?: PageArgs24(NoAlert, 0)
            val alertSettings = pair.first?.first?.second
            val quietModesSettings = pair.first?.second
            val systemState = pair.second

            // && binds tighter than ||, so this returns when notifications are wanted but disabled
            // in the system, or whenever the DND gate fails; with sendNotifications false,
            // disabled system notifications alone do not stop the sound.
            if (sendNotifications && !notificationUtil.areNotificationsEnabled() ||
                !isDoNotDisturbPermissionOff(systemState)
            ) {
                return@Observer
            }
            // Alerts are compared by equals against new TechnicalAlert instances; the
            // disk-space-critical and both database alerts go to handleSpecialAlertSound, every
            // other alert to setupAndPlayAlertSound.
            if (playSoundAlert.graph != TechnicalAlert(AlertIdentifier.DiskSpaceCritical) &&
                playSoundAlert.graph != TechnicalAlert(AlertIdentifier.RecoverableDatabase) &&
                playSoundAlert.graph != TechnicalAlert(AlertIdentifier.UnrecoverableDatabase)
            ) {
                // Runs the suspend check with runBlocking on the main thread, using the states
                // recorded by observeRecoveryState.
                val isRecovering = isRecoveringFromBsiOrSignalLoss(playSoundAlert.graph)
                notificationUtil.setupAndPlayAlertSound(
                    playSoundAlert.graph,
                    alertSettings,
                    quietModesSettings,
                    playSoundAlert.page,
                    isRecovering,
                    sendNotifications
                )
                return@Observer
            }
            notificationUtil.handleSpecialAlertSound(
                playSoundAlert.graph,
                playSoundAlert.page,
                sendNotifications,
                alertSettings
            )
        }
        alertAndSettingsLiveData.observeForever(obs2)
        alertAndSettingsObserver = obs2

        // This observer is not kept in a field, so destroy does not detach it.
        inAppAlertRepository
            .getCancelNotificationAsLiveData()
            .observeForever { request ->
                if (request == null) return@observeForever
                val alert = request.alert
                // Cancellation requests for alerts that are not technical alerts are ignored.
                if (alert is TechnicalAlert) {
                    notificationUtil.cancelNotification(alert.identifier, request.reason)
                }
            }

        val obs3 = Observer<Pair<Pair<Pair<EventDataUpdateStatus?, AlertSettingsPersistence?>?, QuietModesSettings?>?, FlagsState?>> { pair ->
            val updateStatus = pair.first?.first?.first
            val alertSettings = pair.first?.first?.second
            val quietModesSettings = pair.first?.second
            val systemState = pair.second
            var latestPenEvent: PenEvent? = null
            // The pen event read runs on the default dispatcher inside appScope, off the main
            // thread; every emission starts a separate coroutine and none cancels an earlier one.
            appScope.launch(CoroutineDispatchers.getDefaultContext()) {
                latestPenEvent = getLatestPenEvent()
                notificationUtil.sendPenEventNotification(latestPenEvent, alertSettings, quietModesSettings)
            }
        }
        eventLiveData.observeForever(obs3)
        eventObserver = obs3
    }

    fun onCORBlockingAcknowledged() {
        corAlertProvider.onCORBlockingAcknowledged()
    }

    fun resetCORBlockingAcknowledged() {
        // Always resets the acknowledgement with false.
        corAlertProvider.resetCORAcknowledgement(false)
    }

    private fun getLatestGlucoseRecord(): GlucoseReading? {
        val currentDate = timeProvider.currentDate
        // The 24-hour window ends at the time provider's current date; the last element of the
        // hub's list is returned, or null when the window holds no readings.
        val startDate = currentDate.subtract(24L, TimeUnit.HOURS)
        val glucoseReadings = g7CgmCoreLiveDataHub.getGlucoseReadings(startDate, currentDate)
        return if (glucoseReadings.isEmpty()) null else glucoseReadings.last()
    }

    /**
     * Reads pen events from the last three days (259,200,000 ms), keeps only insulin pen
     * displayable events and returns the one with the smallest recorded epoch time, or null when
     * none exist.
     */
    suspend fun getLatestPenEvent(): PenEvent? =
        eventDataService.readDisplayableEvents(
            listOf(DisplayableEventType.INSULIN_PEN_EVENT),
            TimeUnit.DAYS.toMillis(3L)
        )
            .filterIsInstance<DisplayableEvent.InsulinPenEventDisplayableEvent>()
            .minByOrNull { it.eventData.recordedTime.epochTime }
            ?.eventData

    /**
     * Lets alerts through when the DND feature flag is false, flags are missing or DND access is
     * not granted; a null flag value counts as not false, so with a null flag and access granted
     * the result is false.
     */
    private fun isDoNotDisturbPermissionOff(systemState: FlagsState?): Boolean =
        gcsFeatureFlagRelay.isDoNotDisturbFeatureEnabled.value == false ||
            systemState == null ||
            !systemState.isDoNotDisturbAccessGranted

    private fun isRecoveringFromBsiOrSignalLoss(alert: AppAlert): Boolean = runBlocking {
        alertsServiceHelper.isRecoveringFromBsiOrSignalLoss(alert, previousState, currentState)
    }

    /**
     * currentState is set before the tracker call and previousState only after it, so
     * onRecoveryStateChanged always receives the old state and the new one.
     */
    private fun observeRecoveryState() {
        displayStateRepository
            .displayStateLiveData()
            .observeForever { state ->
                currentState = state
                // Blocks the main thread, where observeForever delivers, until the tracker's call
                // finishes.
                runBlocking {
                    notificationTracker.onRecoveryStateChanged(previousState, state)
                    previousState = state
                }
            }
    }
}
