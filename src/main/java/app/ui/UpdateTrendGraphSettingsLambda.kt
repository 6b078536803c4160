package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

/** Updates the trend graph settings through the fragment's view model. */
class UpdateTrendGraphSettingsLambda(private val fragment: TrendGraphFragment) : suspend () -> Unit {
  override suspend fun invoke() {
    fragment.trendGraphComposeViewModel.updateTrendGraphSettings()
  }
}
