/*
 * Wraps a view model call so a picked Calendar sets the nighttime end time.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel
import java.util.Calendar

class NighttimeEndTimeAction(private val viewModel: TrendGraphSettingsViewModel) :
  (Calendar) -> Unit {

  override fun invoke(calendar: Calendar) {
    viewModel.setNighttimeEndTime(calendar)
  }
}
