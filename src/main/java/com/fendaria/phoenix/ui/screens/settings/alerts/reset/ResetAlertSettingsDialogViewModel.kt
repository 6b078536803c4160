/*
 * Backs the reset-alert-settings dialog: it exposes a description string and runs the reset when
 * the user confirms. The description follows the repository's multiple-profiles flow, turned into
 * LiveData, and each emitted boolean picks one of two string resources. Confirming sets a
 * shared-prefs flag right away and then launches ResetAlertSettingsCoroutine in the injected
 * scope.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.reset

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AlertProfileChecker
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleAlarmManager
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.G7SharedPrefs
import com.fendaria.phoenix.util.UpdateUnitOfMeasure
import app.ui.BaseViewModel
import app.ui.InjectableViewModel
import app.ui.R
import app.ui.ResetAlertSettingsCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@InjectableViewModel
class ResetAlertSettingsDialogViewModel(
    val userAlertsRepository: UserAlertsRepository,
    val alertProfileChecker: AlertProfileChecker,
    val alertProfileScheduleAlarmManager: AlertProfileScheduleAlarmManager,
    val quietModesRepository: IQuietModesRecordRepository,
    val resourceProvider: ResourceProvider,
    val appScope: CoroutineScope,
    logger: IBulkDataLogger,
    val g7SharedPrefs: G7SharedPrefs,
    val updateUnitOfMeasure: UpdateUnitOfMeasure,
) : BaseViewModel(logger) {
    // Description text depends on whether the user has more than one alert profile.
    val resetAlertTextDescription: LiveData<String> =
        userAlertsRepository.hasMultipleProfilesAsFlow().asLiveData().switchMap {
            // Each emission is wrapped in a fresh MutableLiveData that already holds one fixed
            // string, so observers get a new text whenever the profile count changes.
            MutableLiveData(
                if (it) {
                    resourceProvider.context.getString(R.string.alerts_setting_reset_description_multiple_profiles)
                } else {
                    resourceProvider.context.getString(R.string.alerts_setting_reset_description_single_profile)
                }
            )
        }

    fun onConfirmClicked() {
        // This runs on the caller's thread before the launch, so the flag is set even if the
        // coroutine has not started yet or later fails.
        g7SharedPrefs.setDefaultHighAlertValue(true)
        // The work runs in the injected appScope, not a view-model scope, so its lifetime is that
        // scope's and not this model's.
        appScope.launch {
            // The coroutine reads the repositories, alarm manager, checker and unit updater from this model
            ResetAlertSettingsCoroutine(this@ResetAlertSettingsDialogViewModel).invoke()
        }
    }
}
