/*
 * Turns a UI state into the sensor start-date text through the view model's resource provider,
 * falling back to the no-data string.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsViewModel

internal class SensorDetailsDateFormatter(val viewModel: SensorDetailsViewModel) : Function1<UiStateBase, String?> {
    override fun invoke(state: UiStateBase): String? {
        // MinValue and MaxValue never show a date; other states fall back when primaryValue or its
        // startDate is null.
        return when (state) {
            is UiStateBase.MinValue, is UiStateBase.MaxValue -> {
                viewModel.resourceProvider.getSensorNoDataString()
            }
            else -> {
                state.primaryValue?.startDate?.let {
                    viewModel.resourceProvider.getFormattedDateAndTime(it)
                } ?: viewModel.resourceProvider.getSensorNoDataString()
            }
        }
    }
}
