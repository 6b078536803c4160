/*
 * Handles broadcasts that carry a notification id. It first dismisses the matching notification
 * and stops any playing alert sound, then routes on the intent action. Two actions hand off to
 * notification-setup or restriction services. The acknowledge action runs its follow-up suspend
 * work to completion, then records the acknowledgement with the lock-screen source in the in-app
 * alert repository. Collaborators are pulled lazily from the dependency resolver, and the
 * companion lets other code in the module read the receiver's glucose repository.
 */
package com.fendaria.phoenix.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.system.SoundUtil
import com.fendaria.phoenix.system.notification.INotificationRestrictionManager
import com.fendaria.phoenix.system.notification.NotificationInit
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.util.BtoStateMachine
import app.ui.AlertRecord
import app.ui.AlertSource
import app.ui.DependencyResolver
import app.ui.ExpirationAlertUpdater
import app.ui.NoAlert
import app.ui.pairingCompletion
import app.ui.UpdateReminderAckAction
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.runBlocking

class NotificationReceiver : BroadcastReceiver() {
    /**
     * Each collaborator is resolved through DependencyResolver only on first access, so a
     * broadcast that returns early never builds the ones its branch does not use.
     */
    private val soundUtil by DependencyResolver.lazyInject<SoundUtil>(SoundUtil::class.java)
    private val inAppAlertRepository by DependencyResolver.lazyInject<IInAppAlertRepository>(IInAppAlertRepository::class.java)
    private val glucoseKeyValueRepository by DependencyResolver.lazyInject<GlucoseKeyValueRepository>(GlucoseKeyValueRepository::class.java)
    private val notificationRestrictionManager by DependencyResolver.lazyInject<INotificationRestrictionManager>(INotificationRestrictionManager::class.java)
    private val notificationInit by DependencyResolver.lazyInject<NotificationInit>(NotificationInit::class.java)
    internal val cgmCoreLiveDataHub: Lazy<CgmCoreLiveDataHub> = DependencyResolver.lazyInject(CgmCoreLiveDataHub::class.java)
    val onBoardStateChecker by DependencyResolver.lazyInject<OnBoardStateChecker>(OnBoardStateChecker::class.java)
    val btoStateMachine: Lazy<BtoStateMachine> = DependencyResolver.lazyInject(BtoStateMachine::class.java)

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // Resolves the NotificationManager from the context by reflection
        val serviceGetter = Class.forName("").getMethod("", Class.forName(""))
        // Setting isAccessible lets the call reach a method that is not public. An
        // InvocationTargetException is unwrapped so callers see the invoked method's own
        // exception; if it has no cause, the !! operator throws a NullPointerException instead.
        val service = try {
            serviceGetter.isAccessible = true
            serviceGetter.invoke(context, "")
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val notificationManager = service as NotificationManager
        // A missing extra yields 0. The code treats 0 as no notification to cancel, and
        // acknowledging it maps to NoAlert.
        val alertId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0)
        "" + alertId

        // The action string is also tried as a numeric notification id. An action of "12" cancels
        // notification 12, while a non-numeric action throws NumberFormatException, which is
        // caught so that routing below still runs.
        val extraAction = intent.action
        if (!extraAction.isNullOrEmpty()) {
            try {
                notificationManager.cancel(extraAction.toInt())
                "" + extraAction
            } catch (e: NumberFormatException) {
                "" + e
            }
        }

        // Cancelling happens before routing, so the notification is dismissed whichever branch
        // runs. The sound is stopped for every broadcast, including unknown actions.
        if (alertId != 0) {
            notificationManager.cancel(alertId)
        }
        soundUtil.stopSound()

        // Only the three actions below do work. Any other action falls through after the
        // cancellation and the sound stop.
        when (intent.action) {
            ACTION_COR_BLOCKING_ACKNOWLEDGED -> {
                notificationInit.onCORBlockingAcknowledged()
                return
            }
            ACTION_RESET_LANGUAGE_TIMER -> {
                notificationRestrictionManager.resetLanguageTimer(true)
                return
            }
            ACTION_ACKNOWLEDGE_ALERT -> {
                // runBlocking holds onReceive until the suspend work finishes, because Android may
                // end the process once onReceive returns. The expiration updater runs for every
                // acknowledged id, before the id-specific steps.
                runBlocking { ExpirationAlertUpdater(this@NotificationReceiver, alertId).update() }
                // Id 33, which the mapping below records as TransmitterAlreadyPaired, also
                // triggers pairing completion.
                if (alertId == 33) {
                    runBlocking { pairingCompletion() }
                }
                // Id 43 has no entry in the mapping, so after the reminder action runs, its
                // acknowledgement is recorded as NoAlert.
                if (alertId == 43) {
                    runBlocking(block = UpdateReminderAckAction(this))
                }
                // Translates the notification id into the alert identifier that the repository
                // stores. The ids are not in order: 21 comes before 12, and 44 sits among the 20s.
                // The ids 30, 31 and 32 share one identifier, and any unlisted id, such as 0 or 1,
                // becomes NoAlert.
                inAppAlertRepository.acknowledgeAlert(
                    when (alertId) {
                        2 -> AlertRecord(AlertIdentifier.UrgentLowGlucose)
                        3 -> AlertRecord(AlertIdentifier.UrgentLowSoonGlucose)
                        4 -> AlertRecord(AlertIdentifier.LowGlucose)
                        5 -> AlertRecord(AlertIdentifier.HighGlucose)
                        6 -> AlertRecord(AlertIdentifier.RisingFastGlucose)
                        7 -> AlertRecord(AlertIdentifier.FallingFastGlucose)
                        8 -> AlertRecord(AlertIdentifier.TimeLoss)
                        9 -> AlertRecord(AlertIdentifier.SignalLoss)
                        10 -> AlertRecord(AlertIdentifier.BriefSensorIssue)
                        11 -> AlertRecord(AlertIdentifier.SensorFailed)
                        21 -> AlertRecord(AlertIdentifier.DiskSpaceLow)
                        12 -> AlertRecord(AlertIdentifier.DiskSpaceVeryLow)
                        13 -> AlertRecord(AlertIdentifier.DiskSpaceCritical)
                        14 -> AlertRecord(AlertIdentifier.UnrecoverableDatabase)
                        15 -> AlertRecord(AlertIdentifier.BluetoothRadioOff)
                        16 -> AlertRecord(AlertIdentifier.LocationServicesOff)
                        17 -> AlertRecord(AlertIdentifier.CoarseLocationPermissionsOff)
                        18 -> AlertRecord(AlertIdentifier.SensorExpired)
                        19 -> AlertRecord(AlertIdentifier.TwoHourSensorExpiration)
                        20 -> AlertRecord(AlertIdentifier.TwentyFourHourSensorExpiration)
                        22 -> AlertRecord(AlertIdentifier.TransmitterNotFound)
                        23 -> AlertRecord(AlertIdentifier.SensorFailedDueToRestart)
                        24 -> AlertRecord(AlertIdentifier.WarmUpComplete)
                        44 -> AlertRecord(AlertIdentifier.TransmitterFailed)
                        25 -> AlertRecord(AlertIdentifier.CalibrationNotUsed)
                        26 -> AlertRecord(AlertIdentifier.GracePeriodExpired)
                        27 -> AlertRecord(AlertIdentifier.GracePeriod30MinuteExpiration)
                        28 -> AlertRecord(AlertIdentifier.GracePeriod2HourExpiration)
                        29 -> AlertRecord(AlertIdentifier.TransmitterPaired)
                        30, 31, 32 -> AlertRecord(AlertIdentifier.PairingTakingTooLong)
                        33 -> AlertRecord(AlertIdentifier.TransmitterAlreadyPaired)
                        41 -> AlertRecord(AlertIdentifier.PenEventNotice)
                        45 -> AlertRecord(AlertIdentifier.RecoverableDatabase)
                        else -> NoAlert
                    },
                    AlertSource.LockScreen,
                )
                return
            }
        }
        "" + intent.action
    }

    companion object {
        /** The glucose screen's stored settings, which acknowledging a sensor-expiration notification updates. */
        internal fun getGlucoseRepository(receiver: NotificationReceiver): GlucoseKeyValueRepository =
            receiver.glucoseKeyValueRepository

        /**
         * intent.action is compared against these constants by equality, and EXTRA_NOTIFICATION_ID
         * is the key from which the alert id is read.
         */
        const val EXTRA_NOTIFICATION_ID = ""
        const val ACTION_COR_BLOCKING_ACKNOWLEDGED = ""
        const val ACTION_RESET_LANGUAGE_TIMER = ""
        const val ACTION_ACKNOWLEDGE_ALERT = ""
        const val ACTION_NOTIFICATION = ""
    }
}
