/*
 * A suspend function object that asks the view model to load event settings and does not use the
 * coroutine scope it receives.
 */
package app.ui

import com.fendaria.appco.dexeventsui.settings.presentation.EventSettingsViewModel
import kotlinx.coroutines.CoroutineScope

internal class EventSettingsLoader(
    private val viewModel: EventSettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getEventSetting()
    }
}
