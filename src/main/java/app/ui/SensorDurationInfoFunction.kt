/*
 * Wraps the view model as a function that casts its input to UiStateBase and returns that state's
 * sensor duration info.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsViewModel

class SensorDurationInfoFunction(
    private val viewModel: SensorDetailsViewModel,
) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        return viewModel.resourceProvider.getSensorDurationInfo(p1 as UiStateBase)
    }
}
