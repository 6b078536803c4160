/*
 * Tracks when the app goes to the background and decides, on return, whether the UI should jump
 * back to the glucose screen. Lifecycle callbacks keep the shared background flag in
 * appBackgroundState and the pause time in appInBackgroundTimeMillis: pause stores the time, while
 * create and destroy reset it. On resume a coroutine on the IO context checks whether five minutes
 * or more have passed in the background or an in-app alert is pending. If so, and onboarding is
 * complete, it fires returnToGlucoseScreen. A separate LiveData reports whether an active alert or
 * a blockable phone conflict exists.
 */
package com.fendaria.phoenix.system

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import app.ui.NoSensor
import app.ui.TrendGraphBase
import app.ui.MarkerAnnotation
import app.ui.AlertRecord
import app.ui.CoroutineDispatchers
import app.ui.SingleEventLiveData
import app.ui.DialogResultDefaults
import app.ui.distinctPairUntilChanged
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@MarkerAnnotation
class AppInBackgroundChecker (private val timeProvider: IFendariaTimeProvider, private val inAppAlertRepository: IInAppAlertRepository, private val onBoardStateChecker: OnBoardStateChecker, private val bulkDataLogger : IBulkDataLogger, val appBackgroundState: AppBackgroundState, val phoneConflictChecker: PhoneConflictChecker) : LifecycleObserver {
    /**
     * NOT_SET means no pause has been recorded since create or destroy; resume does not clear it,
     * so later resumes compare against the latest pause.
     */
    private var appInBackgroundTimeMillis: Long = 0L
    private val _returnToGlucoseScreen = SingleEventLiveData<Void>()
    val returnToGlucoseScreen: LiveData<Void> = _returnToGlucoseScreen
    /**
     * True only for NoSensor or an AlertRecord; distinctUntilChanged drops repeated equal values.
     */
    private val activeInAppAlert: LiveData<Boolean> = inAppAlertRepository.getInAppAlertTypeAsLiveData().switchMap { alertType: TrendGraphBase? ->
        MutableLiveData(alertType == NoSensor || alertType is AlertRecord)
    }.distinctUntilChanged()
    private val blockablePhoneConflicts: LiveData<Boolean> = phoneConflictChecker.hasBlockablePhoneConflictsLiveData().distinctUntilChanged()
    /**
     * A null from either source counts as false, e.g. (null, true) gives true and (false, null)
     * gives false.
     */
    val hasActiveAlertsOrBlockablePhoneConflicts: LiveData<Boolean> = activeInAppAlert.distinctPairUntilChanged(blockablePhoneConflicts).switchMap { pair ->
        MutableLiveData(pair.first == true || pair.second == true)
    }.distinctUntilChanged()

    private fun getCurrentTimeFromProviderInMillis(): Long {
        return timeProvider.currentDate.time
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        appBackgroundState.isInBackground = false
        appInBackgroundTimeMillis = NOT_SET
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        appInBackgroundTimeMillis = NOT_SET
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        bulkDataLogger.appBackgrounded()
        appBackgroundState.isInBackground = true
        appInBackgroundTimeMillis = getCurrentTimeFromProviderInMillis()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        bulkDataLogger.appForegrounded()
        appBackgroundState.isInBackground = false
        // A new scope is created on every resume, and this class never cancels it.
        CoroutineScope(CoroutineDispatchers.getIoContext()).launch {
            goToGlucoseScreenIfNeeded()
        }
    }

    private fun hasBackgroundTimeExceeded(): Boolean {
        // Example: pause at 1,000,000 ms and check at 1,300,000 ms gives a difference of 300,000,
        // exactly five minutes, so the result is true.
        return appInBackgroundTimeMillis != NOT_SET && getCurrentTimeFromProviderInMillis() - appInBackgroundTimeMillis >= MAX_TIME_IN_BACKGROUND_MILLIS
    }

    private fun hasInAppAlerts(): Boolean {
        // Reads the cached value rather than observing it, so it is null (false) if nothing has
        // been emitted yet.
        return inAppAlertRepository.getInAppAlertTypeAsLiveData().value.let {
            when (it) {
                NoSensor, is AlertRecord -> true
                DialogResultDefaults -> false
                null -> false
            }
        }
    }

    // Only returns to the glucose screen once onboarding is done.
    suspend fun goToGlucoseScreenIfNeeded() {
        // Either trigger is enough, but an incomplete onboarding blocks both.
        if ((hasBackgroundTimeExceeded() || hasInAppAlerts()) && onBoardStateChecker.isOnBoardingCompleted()) {
            _returnToGlucoseScreen.call()
        }
    }

    companion object {
        private const val NOT_SET: Long = 0L
        private val MAX_TIME_IN_BACKGROUND_MILLIS: Long = TimeUnit.MINUTES.toMillis(5)
    }
}
