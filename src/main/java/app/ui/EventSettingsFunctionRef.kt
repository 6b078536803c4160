/*
 * Handles a snooze interval being chosen, acting on an EventSettingsViewModel given as the
 * receiver. It copies the interval into the UI state and logs the press under the screen title. It
 * stores the value through the settings service, then clears the post-meal target in both the UI
 * state and the repository.
 */
package app.ui

import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.appco.dexeventsui.settings.presentation.EventSettingsViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class EventSettingsFunctionRef(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, EventSettingsViewModel::class.java, "", "", 0),
    (SnoozeInterval) -> Unit {
    override fun invoke(snoozeInterval: SnoozeInterval) {
        // The cast throws ClassCastException if the reference was built with any receiver other
        // than an EventSettingsViewModel.
        val viewModel = this.receiver as EventSettingsViewModel
        val uiState: MutableStateFlow<EventSettingsUiState> = viewModel._uiState
        // update retries its lambda until the compare-and-set succeeds, so a concurrent change to
        // another field is not lost.
        uiState.update { it.copy(selectedSnooze = snoozeInterval) }

        val bulkDataLogger: IDexBulkDataLogger = viewModel.bulkDataLogger
        bulkDataLogger.logUIControlPress(
            "",
            viewModel.eventsContentStringCollection.screenTitle,
            snoozeInterval.value.toString()
        )

        // persist the selected snooze value
        val settingsRepo: EventSettingsRepository = viewModel.settingsRepo
        val settingsService: ISettingsService = settingsRepo.settingsService
        settingsService.setSyncableKeyValue(snoozeInterval.value, "")

        // The post-meal target is cleared in the UI state and reset in the repository together, so
        // the screen and stored setting stay matched.
        viewModel._uiState.update { it.copy(postMealTargetText = "") }
        viewModel.settingsRepo.resetPostMealTarget()
    }
}
