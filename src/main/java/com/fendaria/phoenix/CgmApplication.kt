/*
 * Sets up the application process: it runs the platform initializer, logs the launch, then starts
 * independent background coroutines for notification setup, restriction handling, thermal listener
 * registration and a check for a conflicting install. Dependencies are lazy Koin injections, so
 * each is resolved on first use, often inside one of those coroutines. Entering the foreground
 * restarts Quick Glance and schedules a delayed photo sync, replacing any pending one. Termination
 * detaches the notification observers and the thermal listener.
 */
package com.fendaria.phoenix

import android.os.PowerManager
import com.fendaria.appco.dexeventsui.viewmodels.PhotoSync
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.system.QuickGlance
import com.fendaria.phoenix.system.notification.INotificationRestrictionManager
import com.fendaria.phoenix.system.notification.NotificationInit
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleAlarmManager
import com.fendaria.phoenix.util.BtoHelper
import com.fendaria.phoenix.util.RDCGSUtils
import app.ui.ApplicationInitializer
import app.ui.CoroutineDispatchers
import app.ui.MarkerAnnotation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import kotlin.time.Duration.Companion.seconds

@MarkerAnnotation
open class CgmApplication : CgmApplicationBase() {

    /**
     * Dependency Injection Components
     */
    val notificationInit: NotificationInit by inject()
    private val notificationRestrictionManager: INotificationRestrictionManager by inject()
    val pcc: PhoneConflictChecker by inject()
    val rdcgsUtils: RDCGSUtils by inject()
    val photoSync: PhotoSync by inject()
    val gcsHelper: GCSHelper by inject()
    private val btoHelper: BtoHelper by inject()
    private val bulkDataLogger: IBulkDataLogger by inject()
    val alertProfileScheduleAlarmManager: AlertProfileScheduleAlarmManager by inject()

    /**
     * Holds the pending delayed sync so that a later foreground entry can cancel it before
     * scheduling another.
     */
    private var photoSyncJob: Job? = null
    /**
     * Kept so that the exact listener instance that was registered can be passed to
     * removeThermalStatusListener on terminate.
     */
    private var thermalStatusListener: PowerManager.OnThermalStatusChangedListener? = null

    private val powerManager: PowerManager
        get() = applicationContext.getSystemService(PowerManager::class.java)!!

    override fun onCreate() {
        // Runs before super.onCreate(), so its setup is already in place when the base class
        // initializes.
        ApplicationInitializer.initialize(this)
        super.onCreate()
        val application = this
        application.bulkDataLogger.onAppLaunched()

        // The four launches are started independently, so they can finish in any order and none
        // may rely on another having run.
        launch(CoroutineDispatchers.getIoContext()) {
            notificationInit.setupNotificationManager()
            notificationInit.setSQManager()
            notificationInit.notificationReceiver.invoke()
        }

        launch(CoroutineDispatchers.getDefaultContext()) {
            notificationRestrictionManager.handleRestrictionChanges()
            notificationRestrictionManager.handleLanguageRestrictionChanges()
        }

        launch(CoroutineDispatchers.getDefaultContext()) {
            registerThermalListener()
        }

        launch(CoroutineDispatchers.getDefaultContext()) {
            if (pcc.isAppInstalledOnPhone()) {
                pcc.checkForConflictingPhoneInstall()
            }
        }
    }

    fun registerThermalListener() {
        // Logs every thermal status change to the bulk data logger
        thermalStatusListener = PowerManager.OnThermalStatusChangedListener { status ->
            val bulkDataLogger: IBulkDataLogger by inject()
            bulkDataLogger.logThermalStateChanged(status)
        }
        powerManager.addThermalStatusListener(
            thermalStatusListener ?: return
        )
    }

    private fun unregisterThermalListener() {
        // Skips removal if registration never ran, for example when onTerminate comes before the
        // coroutine that registers the listener.
        if (thermalStatusListener != null) {
            powerManager.removeThermalStatusListener(
                thermalStatusListener ?: return
            )
        }
    }

    // Starts Quick Glance; failures are ignored
    fun startQuickGlance() {
        try {
            get<QuickGlance>().start()
        } catch (e: Exception) {
            // Do nothing
        }
    }

    override fun onEnterForeground() {
        super.onEnterForeground()
        startQuickGlance()
        // Cancelling first means repeated foreground entries push the sync back: entering at t=0 s
        // and again at t=10 s gives a single sync at about t=25 s.
        photoSyncJob?.cancel()
        photoSyncJob = launch {
            delay(PHOTO_SYNC_DELAY_IN_SECONDS.seconds)
            photoSync.syncPhotosWithServer()
        }
    }

    override fun onTerminate() {
        super.onTerminate()

        with(notificationInit) {
            // Each observer is removed from its LiveData and then its field is cleared, so the
            // LiveData no longer holds it.
            alertAndSettingsObserver?.let { alertAndSettingsLiveData.removeObserver(it) }
            alertAndSettingsObserver = null
            notificationAlertObserver?.let { notificationAlertLiveData.removeObserver(it) }
            notificationAlertObserver = null
            eventObserver?.let { eventLiveData.removeObserver(it) }
            eventObserver = null
        }
        unregisterThermalListener()
    }

    companion object {
        /**
         * Seconds to wait after entering the foreground before photos are synced with the server.
         */
        const val PHOTO_SYNC_DELAY_IN_SECONDS = 15L
    }
}
