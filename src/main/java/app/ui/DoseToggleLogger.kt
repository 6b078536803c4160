/*
 * Logs a Glucose screen event each time the dose list is toggled: true logs show-more doses, false
 * logs show-fewer doses.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

class DoseToggleLogger(
    private val viewModel: TrendGraphComposeViewModel,
) : (Boolean) -> Unit {
    override fun invoke(showMore: Boolean) {
        // Widening to NavigationViewModel compiles only because the view model is of that type;
        // logScreen is reached through it.
        val navigationViewModel: NavigationViewModel = viewModel
        if (showMore) {
            navigationViewModel.logScreen(ScreenName.Glucose, ButtonName.G7PensShowMoreDoses)
        } else {
            navigationViewModel.logScreen(ScreenName.Glucose, ButtonName.G7PensShowFewerDoses)
        }
    }
}
