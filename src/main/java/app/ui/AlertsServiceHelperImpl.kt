/*
 * Ranks alert identifiers with one fixed table and picks which registered alert is shown in the
 * app. identifierPriority holds that table. rankOf exposes it through RankLookup, and
 * getInAppAlertPriority applies it to AlertRecord keys. prioritizeAlerts gives this object to
 * AlertIdentifierComparator to order the registered identifiers, and the tracker then turns the
 * first one into an AlertKey. Recovery is judged only from the previous and current display
 * states.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.dexcomone.utils.alerts.AlertTracker
import com.fendaria.dexcomone.utils.alerts.AlertsServiceHelper
import kotlinx.coroutines.CoroutineScope

/**
 * The scope and repository fields are held for callers and are not read by the methods here.
 */
class AlertsServiceHelperImpl(
    @JvmField val scope: CoroutineScope,
    @JvmField val repository: UserAlertsRepository,
    @JvmField val tracker: AlertTracker
) : AlertsServiceHelper, RankLookup {

    // Lower values rank first; unknown identifiers fall back to 99.
    internal fun identifierPriority(identifier: AlertIdentifier): Int {
        // For example, UrgentLowGlucose ranks 1 and PenEventNotice ranks 37. Any identifier not
        // listed here ranks 99, which ties with EmptyState8 in getInAppAlertPriority.
        return when (identifier) {
            is AlertIdentifier.UrgentLowGlucose -> 1
            is AlertIdentifier.UrgentLowSoonGlucose -> 2
            is AlertIdentifier.UnrecoverableDatabase -> 3
            is AlertIdentifier.DiskSpaceCritical -> 4
            is AlertIdentifier.RecoverableDatabase -> 5
            is AlertIdentifier.SensorFailed -> 6
            is AlertIdentifier.TransmitterFailed -> 7
            is AlertIdentifier.GracePeriodExpired -> 8
            is AlertIdentifier.CompleteIntro -> 9
            is AlertIdentifier.SignalLoss -> 10
            is AlertIdentifier.BriefSensorIssue -> 11
            is AlertIdentifier.TimeLoss -> 12
            is AlertIdentifier.BluetoothRadioOff -> 13
            is AlertIdentifier.BluetoothPermissionsDenied -> 14
            is AlertIdentifier.LocationServicesOff -> 15
            is AlertIdentifier.CoarseLocationPermissionsOff -> 16
            is AlertIdentifier.LowGlucose -> 17
            is AlertIdentifier.HighGlucose -> 18
            is AlertIdentifier.FallingFastGlucose -> 19
            is AlertIdentifier.RisingFastGlucose -> 20
            is AlertIdentifier.DexBasal -> 21
            is AlertIdentifier.GracePeriod30MinuteExpiration -> 22
            is AlertIdentifier.DiskSpaceVeryLow -> 23
            is AlertIdentifier.GracePeriod2HourExpiration -> 24
            is AlertIdentifier.SensorExpired -> 25
            is AlertIdentifier.TwoHourSensorExpiration -> 26
            is AlertIdentifier.TwentyFourHourSensorExpiration -> 27
            is AlertIdentifier.DiskSpaceLow -> 28
            is AlertIdentifier.CalibrationNotUsed -> 29
            is AlertIdentifier.WarmUpComplete -> 30
            is AlertIdentifier.SensorFailedDueToRestart -> 31
            is AlertIdentifier.TransmitterPaired -> 32
            is AlertIdentifier.TransmitterNotFound -> 33
            is AlertIdentifier.TransmitterAlreadyPaired -> 34
            is AlertIdentifier.PairingTakingTooLong -> 35
            is AlertIdentifier.SensorUnsupported -> 36
            is AlertIdentifier.PenEventNotice -> 37
            else -> 99
        }
    }

    override fun rankOf(identifier: AlertIdentifier): Int = identifierPriority(identifier)

    /**
     * The when has no else branch, so it compiles only while these three cases cover every
     * AlertKey. NoSensor's 100 places it after every ranked identifier and after EmptyState8.
     */
    override fun getInAppAlertPriority(key: AlertKey): Int {
        return when (key) {
            is AlertRecord -> identifierPriority(key.identifier)
            is EmptyState8 -> 99
            is NoSensor -> 100
        }
    }

    /**
     * The returned Int is the value stored in the map for the chosen identifier, not its
     * identifierPriority. The order of keys comes entirely from AlertIdentifierComparator, which
     * receives this helper as its RankLookup.
     */
    override fun prioritizeAlerts(alertsRegistered: Map<AlertIdentifier, Int>): Pair<AlertKey, Int> {
        val onScreenAlert = alertsRegistered.keys.sortedWith(AlertIdentifierComparator(this)).getOrNull(0)
        val onScreenAlertRank = onScreenAlert?.let { alertsRegistered[it] }
        // An empty map gives no first identifier, so the result falls back to EmptyState8 with
        // rank 0.
        return if (onScreenAlert != null && onScreenAlertRank != null) {
            // The tracker decides which AlertKey stands for the winning identifier on screen.
            val onScreenAlertKey = tracker.getInAppAlertType(onScreenAlert)
            Pair(onScreenAlertKey, onScreenAlertRank)
        } else {
            Pair(EmptyState8, 0)
        }
    }

    // Readings come back: the display was in signal loss and is in session again. (A brief sensor issue has no
    // display state of its own here, so only the signal-loss transition is seen.)
    override suspend fun isRecoveringFromBsiOrSignalLoss(alert: AlertKey, previous: UiStateBase, current: UiStateBase): Boolean =
        previous is SignalLossDisplayState && current is InSessionDisplayState
}
