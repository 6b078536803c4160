/*
 * Suspends on the view model's getEventSetting and returns its result untyped.
 */
package app.ui

import com.fendaria.appco.dexeventsui.settings.presentation.EventSettingsViewModel

internal suspend fun EventSettingContinuation(viewModel: EventSettingsViewModel): Any? {
    return viewModel.getEventSetting()
}
