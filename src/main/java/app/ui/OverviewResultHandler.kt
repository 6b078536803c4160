/*
 * Passes a nullable result to an OverviewStateUpdater3 built over the view model, and drops null
 * results.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.overview.OverviewViewModel

class OverviewResultHandler(
    val viewModel: OverviewViewModel,
) : (SettingScreenTagTwo?) -> Unit {
    override fun invoke(result: SettingScreenTagTwo?) {
        val handler: (SettingScreenTagTwo) -> Unit = OverviewStateUpdater3(viewModel)
        result?.let(handler)
    }

}
