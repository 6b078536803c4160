/*
 * Turns one stream of phone settings flags into separate boolean LiveData values for the conflict
 * stop screen, holds two formatted strings, and logs a button press when the user opens phone
 * settings. Each boolean field comes from phoneConflictChecker.systemState through switchMap, so
 * every new settings value swaps in a fresh LiveData holding one flag or a combination of flags.
 * The strings are resolved once, when the view model is built.
 */
package com.fendaria.phoenix.ui.screens.glucose.phoneconflicts

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import app.ui.ButtonName
import app.ui.ConflictType
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.FlagsState as PhoneSettingTypes
import app.R
import app.ui.ScreenName

@MarkerAnnotation
class PhoneConflictStopViewModel(
    phoneConflictChecker: PhoneConflictChecker,
    resourceProvider: ResourceProvider,
    bulkDataLogger: IBulkDataLogger
) : NavigationViewModel(bulkDataLogger) {

    // Get the phone settings status from the PhoneConflictChecker
    private val isDoNotDisturbPermissionOff = phoneConflictChecker.systemState.switchMap { phoneSettings ->
        return@switchMap mapDoNotDisturbState(phoneSettings)
    }
    fun isDoNotDisturbPermissionOff(): LiveData<Boolean> = isDoNotDisturbPermissionOff

    /**
     * True when the settings report batteryOptimizing set, as read in mapAlarmsOff.
     */
    private val isAlarmsOff = phoneConflictChecker.systemState.switchMap { phoneSettings ->
        return@switchMap mapAlarmsOff(phoneSettings)
    }
    fun isAlarmsOff(): LiveData<Boolean> = isAlarmsOff

    val conflictsResolved = phoneConflictChecker.systemState.switchMap { phoneSettings ->
        return@switchMap mapConflictsResolved(phoneSettings)
    }
    /**
     * The public val already produces a JVM getter named getConflictsResolved, so this function
     * needs a different JVM name to avoid a signature clash.
     */
    @JvmName("conflictsResolvedLiveData")
    fun getConflictsResolved(): LiveData<Boolean> = conflictsResolved

    private val isBackgroundRestrictionOn = phoneConflictChecker.systemState.switchMap { phoneSettings ->
        return@switchMap mapBackgroundRestriction(phoneSettings)
    }
    fun isBackgroundRestrictionOn(): LiveData<Boolean> = isBackgroundRestrictionOn

    /**
     * Resolved once at construction; the name string is passed as the format argument of the outer
     * string resource.
     */
    private val actionRequiredAppText = resourceProvider.getString(
        R.string.action_required_app_text,
        resourceProvider.getString(R.string.action_required_app_name)
    )
    fun getActionRequiredAppText(): String = actionRequiredAppText

    private val conflictDetailInfoWithAppName = resourceProvider.getString(
        R.string.conflict_stop_detail_info,
        resourceProvider.getString(R.string.app_name)
    )
    fun getConflictDetailInfoWithAppName(): String = conflictDetailInfoWithAppName

    /**
     * Each mapper wraps the flag in a new MutableLiveData that already holds the value, so
     * observers of the switchMap result receive it as soon as the source changes.
     */
    private fun mapDoNotDisturbState(phoneSettings: PhoneSettingTypes): LiveData<Boolean> {
        return MutableLiveData(phoneSettings.doNotDisturb)
    }

    private fun mapBackgroundRestriction(phoneSettings: PhoneSettingTypes): LiveData<Boolean> {
        return MutableLiveData(phoneSettings.backgroundRestriction)
    }

    private fun mapAlarmsOff(phoneSettings: PhoneSettingTypes): LiveData<Boolean> {
        return MutableLiveData(phoneSettings.batteryOptimizing)
    }

    private fun mapConflictsResolved(phoneSettings: PhoneSettingTypes): LiveData<Boolean> {
        // Resolved only when all three flags are false; for example, doNotDisturb true with the
        // other two false gives false.
        return MutableLiveData(!phoneSettings.doNotDisturb && !phoneSettings.backgroundRestriction && !phoneSettings.batteryOptimizing)
    }


    @VisibleForTesting
    internal fun getScreenName(type: ConflictType): ScreenName {
        // Data maps to the background restriction detail screen; any other conflict type falls
        // back to the summary screen.
        return when (type) {
            ConflictType.DoNotDisturb -> ScreenName.PhoneConflictDetailDoNotDisturb
            ConflictType.BatteryOptimizing -> ScreenName.PhoneConflictDetailBatteryOptimizing
            ConflictType.Data -> ScreenName.PhoneConflictDetailBackgroundRestriction
            else -> ScreenName.PhoneConflictSummary
        }
    }

    fun onOpenPhoneSettings(type: ConflictType) {
        // Only records the press under the screen chosen for the type; no navigation happens here.
        bulkDataLogger.buttonPress(getScreenName(type), ButtonName.OpenPhoneSettings)
    }

}
