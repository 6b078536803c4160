/*
 * Shows or hides the events screen's bottom navigation bar to match the Boolean it receives.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.AppCoEventsFragment

/**
 * A nav ui toggle callback
 */
internal class NavUiToggleCallback(
    private val screen: AppCoEventsFragment
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        screen.jetpackNavUIController.setBottomNavVisible(enabled)
    }
}
