/*
 * When invoked, this callback logs the back-button press and then the list screen disappearing
 * through the view model, and only after both calls onBack.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel

class HealthSystemsBackLogger(
    @JvmField val viewModel: HealthSystemsViewModel,
    @JvmField val onBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.logButtonPress(ScreenName.HealthSystemsListScreen, ButtonAction.HealthSystemBackButton)
        viewModel.logScreenDisappearedEvent(ScreenName.HealthSystemsListScreen, ScreenType.Screen)
        onBack()
    }
}
