/*
 * Runs the stop-sensor action for SensorDetailsViewModel. It first records an origin name,
 * computed on each call, with originFlowProvider, then routes by display state. A sensor still in
 * pairing goes to the pairing code screen through a launched coroutine; otherwise the stop-sensor
 * screen opens in REPLACE state.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsViewModel
import com.fendaria.phoenix.ui.screens.connections.StopSensorScreenState

internal suspend fun SensorDetailsViewModel.stopSensorUseCase() {
    // The origin name is decoded at runtime.
    val offset = (DispatchSeed.seed() xor 0x3e7a).toShort()
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val codec = CharCodec.of(codePoint)
        // Each code point's code is lowered by offset plus its index.
        codePoints[index] = codec.fromCode(codec.toCode(codePoint) - (offset + index))
        index++
    }
    originFlowProvider.setOriginFor(String(codePoints, 0, index), 4)

    val sensorNotRegistered = displayStateLiveData.value is PairingDisplayState
    if (sensorNotRegistered) {
        launchCoroutine({ navigateTo(destination = Module22PairingCodeScreen) })
    } else {
        val config = SensorNavDirections2.stopSensorDirections(StopSensorScreenState.REPLACE)
        navigateTo(destination = config)
    }
}
