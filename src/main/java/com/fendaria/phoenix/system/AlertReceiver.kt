/*
 * Handles the alert alarm broadcast by taking a partial wake lock and asking
 * AlertsServiceLiveDataHub to recalculate alert states. Dependencies are injected through
 * DependencyResolver, and the wake lock is created from the power manager on first use.
 */
package com.fendaria.phoenix.system

import android.os.PowerManager
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import app.ui.DependencyResolver
import app.ui.GeneratedMarker

@GeneratedMarker
class AlertReceiver : android.content.BroadcastReceiver() {

    override fun onReceive(
        context: android.content.Context?,
        intent: android.content.Intent?
    ) {
        // Read before acquiring, so the logged value reflects the lock state before this call.
        val wasHeld = wakeLock.isHeld
        logger.d(
            "",
            "" + intent + "" + wasHeld
        )

        // A timed acquire releases the lock itself after WAKE_LOCK_TIMEOUT, because this code
        // never calls release.
        wakeLock.acquire(WAKE_LOCK_TIMEOUT)

        alertsHub.recalculateStates()
    }

    private val alertsHub: AlertsServiceLiveDataHub by DependencyResolver.inject(AlertsServiceLiveDataHub::class.java)

    val systemManagerProvider: ISystemManagerProvider by DependencyResolver.inject(ISystemManagerProvider::class.java)

    private val logger: IDeveloperLogger = DeveloperLogger

    /**
     * The lazy delegate delays the power manager lookup until onReceive first reads wakeLock.
     */
    private val wakeLock: PowerManager.WakeLock by lazy {
        systemManagerProvider.powerManager().newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG)
    }

    companion object {
        /**
         * Value is in milliseconds, so 10000 means ten seconds.
         */
        const val WAKE_LOCK_TIMEOUT = 10000L
        const val TAG = ""
        const val EXTRA_KEY = ""
    }
}
