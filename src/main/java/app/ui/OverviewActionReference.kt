/*
 * Adapts OverviewViewModel.acceptAction into a one-argument function that forwards each overview
 * interaction to the view model unchanged.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.overview.OverviewViewModel

class OverviewActionReference(
    private val viewModel: OverviewViewModel
) : Function1<ScreenContract.OverviewInteraction, Unit> {
    override operator fun invoke(overviewInteraction: ScreenContract.OverviewInteraction) {
        viewModel.acceptAction(overviewInteraction)
    }
}
