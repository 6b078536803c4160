/*
 * Runs a suspendable stop-sensor step on the given view model: it records a flow origin, then
 * either cancels pairing or opens the stop-sensor screen in REPLACE mode.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsViewModel
import com.fendaria.phoenix.ui.screens.connections.StopSensorScreenState

class StopSensorSuspendLambda2(val model: SensorDetailsViewModel)
{
    suspend fun execute()
    {
        /* Set the flow origin, then cancel pairing or go to the stop sensor screen */
        model.originFlowProvider.setOriginFor(PairSensorScreens.decodeString("", (DecodeSeed.value() xor 0x16b4).toShort()), 4)

        // Any display state other than LabeledFlag, including null, takes the navigation branch.
        if(model.displayStateLiveData.value !is LabeledFlag)
        {
            val state = StopSensorScreenState.REPLACE
            model.screenMapperUtil.setStopSensorScreenState(state)
            val destination = SensorNavDirections2.stopSensorDirections(state)
            model.navigateTo(directions = destination)
        }
        else
            model.cancelPairing()
    }
}
