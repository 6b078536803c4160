package app.ui

import com.fendaria.appco.dexeventsui.settings.presentation.EventSettingsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

/** Function reference bound to an [EventSettingsViewModel]: when the smart food log switch
 *  flips, it updates the UI state, logs the control press and saves the new setting. */
class SmartFoodLogToggleHandler(
    viewModel: Any?,
) : FunctionReferenceImpl(
    1,
    viewModel,
    EventSettingsViewModel::class.java,
    "",
    "",
    0
), Function1<Boolean, Any?> {
    override fun invoke(isChecked: Boolean) {
        val viewModel = receiver as EventSettingsViewModel
        viewModel._uiState.update { it.copy(smartFoodLogEnabled = isChecked) }
        viewModel.bulkDataLogger.logUIControlPress(
            ScreenInfo().screenName,
            viewModel.eventsContentStringCollection.smartMealToggleSwitch,
            isChecked.toString()
        )
        viewModel.settingsRepo.setUseSmartFoodLog(isChecked)
    }
}
