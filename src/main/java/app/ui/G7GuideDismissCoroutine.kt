package app.ui

import com.fendaria.phoenix.ui.screens.settings.SettingsScreenViewModel

/**
 * Logs the G7 Android safety tooltip as closed and stores whether the G7 guide was opened.
 */
suspend fun G7GuideDismissCoroutine(
    model: SettingsScreenViewModel,
    listModeChanged: Boolean
) {
    model.bulkDataLogger.screenDisappeared(ScreenName.G7AndroidSafetyTooltip, ScreenType.Modal)
    model.g7PhoneSettingsChecker.setG7GuideOpened(listModeChanged)
}
