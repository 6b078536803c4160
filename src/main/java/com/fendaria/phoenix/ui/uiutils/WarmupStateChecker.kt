/*
 * Tracks a sensor warmup from the display-state stream and exposes it to the UI as LiveData. Once
 * observeStateChanges is called, each new display state is compared with the previous one:
 * entering a RecordHolder state stores the in-progress flag as true, and leaving one stores it as
 * false. The flag, the init marker and the snackbar acknowledgement are persisted through the
 * key-value DAO and read back either as Flow-backed LiveData or through suspend getters. A single
 * countdown timer, meant for the main thread, pushes the remaining minutes to the UI, the settings
 * service and the watch.
 */
package com.fendaria.phoenix.ui.uiutils

import android.os.CountDownTimer
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import app.ui.AlertRecord
import app.ui.AlertSource
import app.ui.CacheEntry
import app.ui.RecordHolder
import app.ui.UiStateBase
import app.ui.WarmupCountdownTimer
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

/**
 * The purpose of this class is to check for Warmup Progress.
 */
class WarmupStateChecker(
    private val keyValueDAO: KeyValueDAOWrapper,
    repository: IDisplayStateRepository,
    val inAppAlertRepository: IInAppAlertRepository,
    val cgmCoreLiveDataHub: CgmCoreLiveDataHub,
    private val settingsService: ISettingsService,
) {

    /**
     * Null means no timer is running, and startWarmupCountDownTimer relies on this to avoid
     * starting a second one.
     */
    var warmupCountdownTimer: CountDownTimer? = null // always use from main thread
    var prevDisplayState: UiStateBase? = null // always use from main thread

    /**
     * This stream is shared by observeStateChanges and showCountDown, so both see the same
     * sequence of states.
     */
    private val displayStateLiveData: LiveData<UiStateBase> = repository.displayStateLiveData()

    @VisibleForTesting
    fun onDisplayStateChanged(newDisplayState: UiStateBase) {
        // Both checks must run before prevDisplayState is overwritten, because isWarmedUp compares
        // against the previous state.
        val warmingUp = isWarmingUp(newDisplayState)
        val warmedUp = isWarmedUp(newDisplayState)

        prevDisplayState = newDisplayState

        // Blocks the calling thread until the DAO write finishes. A state that is neither warming
        // up nor just warmed up leaves the stored flag untouched.
        runBlocking {
            if (warmingUp) {
                setWarmupInProgress(true)
            } else if (warmedUp) {
                setWarmupInProgress(false)
            }
        }
    }

    fun observeStateChanges(lifecycleOwner: LifecycleOwner) {
        // Nothing is tracked until this is called, and tracking stops when the owner's lifecycle
        // is destroyed.
        displayStateLiveData.observe(lifecycleOwner) { onDisplayStateChanged(it) }
    }

    /**
     * A missing stored value reads as true here. getWarmupInProgress instead treats a missing
     * value as false.
     */
    val warmupInProgress: LiveData<Boolean> = keyValueDAO
        .getFlowValue(WARMUP_IN_PROGRESS)
        .asLiveData()
        .switchMap { MutableLiveData(it.getBooleanValue(defaultValue = true)) }

    /**
     * This is true only on the transition out of RecordHolder. For example, RecordHolder followed
     * by a non-RecordHolder state gives true, but two non-RecordHolder states in a row give false.
     */
    private fun isWarmedUp(newDisplayState: UiStateBase): Boolean =
        prevDisplayState is RecordHolder &&
            newDisplayState !is RecordHolder

    private fun isWarmingUp(newDisplayState: UiStateBase): Boolean =
        newDisplayState is RecordHolder

    // Parses a stored flag, falling back to defaultValue when there is none.
    private fun String?.getBooleanValue(defaultValue: Boolean): Boolean =
        if (this != null && this != "") toBoolean() else defaultValue

    /**
     * This is LiveData wrapper for CountdownTimer only purpose of which is enabling timer value
     * updates UI.
     */
    val warmupCountDownTime = MutableLiveData(TOTAL_WARMUP_TIME)
    /**
     * Emits true only while the current in-app alert equals the WarmUpComplete record.
     */
    val warmupComplete: LiveData<Boolean> = inAppAlertRepository.getInAppAlertTypeAsLiveData().switchMap {
        MutableLiveData(it == AlertRecord(AlertIdentifier.WarmUpComplete))
    }

    /**
     * The countdown is shown exactly while the display state is a RecordHolder.
     */
    val showCountDown: LiveData<Boolean> = displayStateLiveData
        .switchMap { MutableLiveData(it is RecordHolder) }

    suspend fun getWarmupInProgress(): Boolean = keyValueDAO
        .getValue(WARMUP_IN_PROGRESS)
        .getBooleanValue(defaultValue = false)

    /**
     * With no stored value, warmup counts as not yet initialised, so the result is true.
     */
    suspend fun getWarmupInit(): Boolean = keyValueDAO
        .getValue(WARMUP_INIT)
        .getBooleanValue(defaultValue = true)

    /**
     * Any value that is not "true", and any missing value, reads as not acknowledged.
     */
    suspend fun isWarmupInProgressAcknowledged(): Boolean = keyValueDAO
        .getValue(WARMUP_IN_PROGRESS_SNACKBAR_ACKNOWLEDGED)
        ?.toBoolean() ?: false

    suspend fun setWarmupInProgress(newValue: Boolean) {
        keyValueDAO.insert(KeyValue(WARMUP_IN_PROGRESS, newValue.toString()))
    }

    suspend fun setWarmupInit(newValue: Boolean) {
        keyValueDAO.insert(KeyValue(WARMUP_INIT, newValue.toString()))
    }

    /**
     * Publishes the starting minutes, persists them and sends them to the watch before starting
     * the timer. For example, 30 minutes becomes a 1,800,000 ms countdown that ticks every 60,000
     * ms. If a timer already exists, the call does nothing.
     */
    @VisibleForTesting
    internal fun startWarmupCountDownTimer(currentWarmupTime: Long) {
        // Make sure we only have one warmupCountdownTimer running at any time
        if (warmupCountdownTimer == null) {
            warmupCountDownTime.postValue(currentWarmupTime)
            persistCurrentWarmup(currentWarmupTime)

            cgmCoreLiveDataHub.sendDataToWatch(
                CacheEntry(
                    WARMUP_REMAINING_MINUTES,
                    currentWarmupTime.toString(),
                ),
            )

            warmupCountdownTimer =
                WarmupCountdownTimer(
                    this,
                    currentWarmupTime,
                    TimeUnit.MINUTES.toMillis(currentWarmupTime),
                    TimeUnit.MINUTES.toMillis(1L),
                ).start()
        }
    }

    @VisibleForTesting
    internal fun stopWarmupCountDownTimer() {
        // Clearing the field lets a later startWarmupCountDownTimer call create a new timer.
        warmupCountdownTimer?.cancel()
        warmupCountdownTimer = null
    }

    fun persistCurrentWarmup(currentWarmupTime: Long) {
        settingsService.setKeyValue(currentWarmupTime, WARMUP_CURRENT_TIME_MINUTES)
    }

    /**
     * Acknowledges the WarmUpComplete alert as an in-app source through the alert repository.
     */
    fun warmupCompleteAcknowledged() {
        inAppAlertRepository.acknowledgeAlert(
            AlertRecord(
                AlertIdentifier.WarmUpComplete,
            ),
            AlertSource.InApp,
        )
    }

    suspend fun warmupInProgressAcknowledged() {
        keyValueDAO.insert(
            KeyValue(
                WARMUP_IN_PROGRESS_SNACKBAR_ACKNOWLEDGED,
                "",
            ),
        )
    }

    companion object {
        /**
         * Given in minutes and converted to milliseconds only when the timer is built.
         */
        const val TOTAL_WARMUP_TIME = 30L

        const val WARMUP_INIT = ""
        const val WARMUP_IN_PROGRESS = ""
        const val WARMUP_IN_PROGRESS_SNACKBAR_ACKNOWLEDGED = ""
        const val WARMUP_CURRENT_TIME_MINUTES = ""
        const val WARMUP_REMAINING_MINUTES = ""
    }
}
