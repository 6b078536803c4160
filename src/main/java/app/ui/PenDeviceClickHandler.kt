/*
 * Function object that passes a connections screen state to the view model's pen-device click
 * handler.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class PenDeviceClickHandler(private val viewModel: ConnectionsScreenViewModel) : (ConnectionsScreenState) -> Unit {

    override operator fun invoke(state: ConnectionsScreenState) = viewModel.onClickPenDevice(state)
}
