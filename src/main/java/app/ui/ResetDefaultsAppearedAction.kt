/*
 * Callable that makes the trend graph settings view model log that the reset to default ranges
 * appeared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel

class ResetDefaultsAppearedAction(
  val model: TrendGraphSettingsViewModel
) : () -> Unit {
  public override fun invoke() {
  	return model.logResetToDefaultRangesAppeared()

  }
}
