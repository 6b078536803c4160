/*
 * Turns a selected settings screen into a profile-tab route and navigates there through
 * NavigationHelper2 using the analytics model. Only the target-range and events screens lead to a
 * destination.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.ProfileTabStartupScreen
import com.fendaria.phoenix.ui.screens.trends.AnalyticsViewModel

/**
 * Navigates to the profile tab settings screen that matches the selected settings screen.
 */
internal class SettingsNavigator2(
    private val model: AnalyticsViewModel,
) : (SettingsScreen) -> Unit {

    override fun invoke(plan: SettingsScreen) {
        // A TextValue selection matches but does nothing, so navigation stays where it is.
        when (plan) {
            SettingsScreen.TIRTargetRangeSettingScreen -> NavigationHelper2.navigateTo(
                model,
                destination = AnalyticsRoute.getRouteFromAnalyticsScreen(ProfileTabStartupScreen.TARGET_RANGE_SETTINGS_SCREEN),
            )
            SettingsScreen.EventsSettingScreen -> NavigationHelper2.navigateTo(
                model,
                destination = AnalyticsRoute.getRouteFromAnalyticsScreen(ProfileTabStartupScreen.EVENTS_SETTINGS_SCREEN),
            )
            is TextValue -> {}
        }
    }
}
