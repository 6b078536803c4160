/*
 * A suspending callable that, on each call, sets two origins on the view model's
 * originFlowProvider, each with the value 1.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel

internal class OriginSetter(
    private val model: GlucoseScreenStateViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Each key is decoded again on every call, from a seed XORed with a constant, and the two
        // calls run in the order written.
        model.originFlowProvider
            .setOriginFor(
                OriginText.decode("", (HashConstants.getHash() xor 0x2e33)
                    .toShort(), (HashConstants.getHash() xor 0x61eb)
                    .toShort()),
                1
            )
        model.originFlowProvider
            .setOriginFor(
                ScaffoldHelpers.decodeKey("",
                    (RandomSource.nextInt3() xor 0x59f5)
                        .toShort()),
                1
            )
    }
}
