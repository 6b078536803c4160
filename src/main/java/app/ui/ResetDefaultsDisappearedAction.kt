/*
 * Callable that makes the trend graph settings view model log that the reset to default ranges
 * disappeared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel

class ResetDefaultsDisappearedAction(
  val model: TrendGraphSettingsViewModel
) : () -> Unit {
  public override fun invoke() {
  	return model.logResetToDefaultRangesDisappeared()

  }
}
