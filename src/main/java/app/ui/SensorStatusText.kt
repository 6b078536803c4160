/*
 * Turns a sensor UI state into its status line using the view model's resource provider.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsViewModel

internal class SensorStatusText(val viewModel: SensorDetailsViewModel) : Function1<UiStateBase, String> {

  override fun invoke(p1: UiStateBase): String {
    // Branch order matters: pre-warming and the two wrapper states are matched before the generic
    // fallback.
    return when (p1) {
      is PreWarmingUiState -> {
        viewModel.resourceProvider.context.getString(R.string.sensor_details_warm_up)
      }
      is ValueWrapper2, is ValueWrapper3 -> {
        viewModel.resourceProvider.sensorNoDataString
      }
      else -> {
        // If the primary value or its date is null, the no-data text is shown.
        p1.primaryValue?.date?.let { date ->
          viewModel.resourceProvider.getFormattedDateAndTime(date)
        } ?: viewModel.resourceProvider.sensorNoDataString
      }
    }
  }
}
