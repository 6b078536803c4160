/*
 * Adapts the landscape average-day view model into a plain function, so each AverageDayAction
 * passed in goes straight to acceptAction.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.averageday.AverageDayLandscapeViewModel

class AverageDayActionHandler(private val viewModel: AverageDayLandscapeViewModel) : (AverageDayAction) -> Unit {
    override fun invoke(action: AverageDayAction) {
        viewModel.acceptAction(action)
    }
}
