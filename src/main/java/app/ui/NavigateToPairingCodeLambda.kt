/*
 * A suspending callable that records a navigation origin on the sensor-details model and then
 * navigates to the edit-pairing-code destination.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal class NavigateToPairingCodeLambda(val model: SensorDetailsViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        // The origin is stored before navigating, keyed by the string from
        // RestartHelper.decodeArgs (built from two shorts derived from DecodeKey.value()) and
        // paired with the value 4.
        model.originFlowProvider.setOriginFor(
            RestartHelper.decodeArgs(
                "",
                (DecodeKey.value() xor 0xffff9985.toInt()).toShort(),
                (DecodeKey.value() xor 0x728c).inv().toShort()
            ),
            4
        )
        model.navigateTo(ResourceProvider.actionFromSensorDetailsViewToEditPairingCode)
    }
}
