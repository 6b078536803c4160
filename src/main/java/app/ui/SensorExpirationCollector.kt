/*
 * When invoked, reports the view model's current screen name to its bulk-data logger as a
 * disappeared modal screen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel
import kotlinx.coroutines.CoroutineScope

class SensorExpirationCollector(
  private val viewModel: InAppAlertSensorExpirationDialogViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Nothing is logged while the screen name is null.
    viewModel.screenName.value?.let {
      viewModel.bulkDataLogger.screenDisappeared(it, ScreenType.Modal)
    }
  }
}
