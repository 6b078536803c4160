/*
 * Defines the contract for finding phone settings that conflict with the app's alerts and exposing
 * the results to the UI as LiveData. Subclasses supply the check, the conflict state, counts and
 * details, and suspend getters and setters for the acknowledgement flags. The base class owns only
 * two mutable holders, canSkipSummary and selectedConflict, which callers write directly.
 * checkForConflictingPhoneInstall calls checkPhoneConflicts by default, so a subclass that
 * overrides it decides whether that check still runs.
 */
package com.fendaria.phoenix.system

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.common.model.ConflictDetail
import app.ui.ConflictType
import app.ui.FlagsState
import app.ui.MarkerAnnotation

@MarkerAnnotation
abstract class PhoneConflictChecker {
    abstract fun checkPhoneConflicts()
    abstract fun hasBlockablePhoneConflicts(): Boolean
    /**
     * The four acknowledgement kinds each have a suspend getter and setter, so callers must use
     * them from a coroutine.
     */
    abstract suspend fun isAcknowledgePhoneConflictBadAlertState(): Boolean
    abstract suspend fun isAcknowledgePhoneConflictBatteryOptimization(): Boolean
    abstract suspend fun isAcknowledgePhoneConflictNotification(): Boolean
    abstract suspend fun isAcknowledgePhoneConflictSnackbar(): Boolean
    abstract suspend fun setAcknowledgePhoneConflictBadAlertState(isAcknowledgePhoneConflictBadAlertState: Boolean)
    abstract suspend fun setAcknowledgePhoneConflictBatteryOptimization(isAcknowledgePhoneConflictBatteryOptimization: Boolean)
    abstract suspend fun setAcknowledgePhoneConflictNotification(isAcknowledgePhoneConflictNotification: Boolean)
    abstract suspend fun setAcknowledgePhoneConflictSnackbar(isAcknowledgePhoneConflictSnackbar: Boolean)
    abstract suspend fun setAllowSnackbarToBeShown(isAllowSnackbarToBeShown: Boolean)
    abstract val alertSystemState: LiveData<FlagsState>
    /**
     * Created without a value, so observers are not notified until a caller sets it;
     * selectedConflict below starts the same way.
     */
    val canSkipSummary = MutableLiveData<Boolean>()
    abstract val conflictCount: LiveData<Int>
    abstract val conflictDetails: LiveData<List<ConflictDetail>>
    abstract fun hasBlockablePhoneConflictsLiveData(): LiveData<Boolean>
    abstract val hasConflicts: LiveData<Boolean>
    abstract val isAlarmsOff: Boolean
    abstract val isAlertStateBad: Boolean
    abstract val isCurrentLanguageUnsupported: Boolean
    val selectedConflict = MutableLiveData<ConflictType>()
    abstract val showConflictAlertSnackbar: LiveData<Boolean>
    abstract val skipSummary: LiveData<ConflictType>
    abstract val systemState: LiveData<FlagsState>
    abstract fun triggerAllAlertLiveData(isCurrentAppVisitedBefore: Boolean)

    /** Whether the app runs on a phone, whose settings can keep the app's alerts from the user. */
    abstract fun isAppInstalledOnPhone(): Boolean

    /** Checks the phone the app is installed on for settings that conflict with the app's alerts. */
    open fun checkForConflictingPhoneInstall() {
        checkPhoneConflicts()
    }
}
