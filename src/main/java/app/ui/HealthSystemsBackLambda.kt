/*
 * Back handler for the health systems list screen that logs a back button press and a
 * screen-disappeared event through the view model, then runs the supplied callback.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel

class HealthSystemsBackLambda(
    private val viewModel: HealthSystemsViewModel,
    private val onBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.logButtonPress(
            screenName = ScreenName.HealthSystemsListScreen,
            action = ButtonAction.Back,
        )
        viewModel.logScreenDisappearedEvent(
            screenName = ScreenName.HealthSystemsListScreen,
            screenType = ScreenType.Screen,
        )
        // Runs last, so both events are logged before the caller's back action.
        onBack()
    }
}
