/*
 * Logs a ConsentRequiredLink press on the TrendGraphSettings screen, then launches
 * TrendGraphConsentLambda through the fragment's view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsFragment

class TrendGraphConsentAction(val trendGraphSettingsFragment: TrendGraphSettingsFragment) : () -> Unit {

    override fun invoke() {
        val viewModel = trendGraphSettingsFragment.viewModel
        viewModel.bulkDataLogger.buttonPress(ScreenName.TrendGraphSettings, ButtonAction.ConsentRequiredLink)
        viewModel.launchCoroutine(TrendGraphConsentLambda(viewModel, null))
    }

}
