/*
 * Records an origin on the view model's origin provider, with a name rebuilt from StringSeed-keyed
 * values and the number 4, then navigates from sensor details to the cancel search screen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SensorDetailsOriginLambda(private val  model: SensorDetailsViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        model.originFlowProvider.setOriginFor(
            OriginNameDecoder.decode("", (StringSeed.value() xor 0x144a).toShort(), (StringSeed.value() xor 0x6790).toShort()),
            4
        )
        model.navigateTo(ResourceProvider.actionFromSensorDetailsViewToCancelSearchScreen)

    }
}
