/*
 * Picks the next destination when leaving the sensor number overview. It first logs the navigation
 * id and then checks the origin flow. Outside the overview context, it looks up an origin code for
 * a key decoded inline. That code either starts SensorNumberOverviewNavigation in a coroutine or
 * goes to inserting a new sensor. Inside the overview context, it chooses between the Cor blocking
 * screen and sensor readings.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.SensorNumberOverviewViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class OverviewNavigationLambda(
        private val viewModel: SensorNumberOverviewViewModel,
        private val view: View
) {
    suspend operator fun invoke() {
        viewModel.logNavId(view)
        val originFlow = viewModel.originFlowProvider
        if (!originFlow.isInOverviewContext()) {
            // Decodes the key passed to getOriginFor
            val shift = (KeySeed.value() xor 0x4d65).toShort()
            val encoded = ""
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCode(code)
                val value = codec.toValue(code)
                val keyPart = KeyTable.keys[index % KeyTable.keys.size]
                // Each code point is shifted down by a key byte, which is chosen cyclically by
                // index and xored with shift plus index; the codec converts to and back from the
                // value domain.
                codes[index] = codec.fromValue(value - (keyPart.toInt() xor (shift + index)))
                index++
            }
            // Only the first index entries of codes form the key string.
            val origin = originFlow.getOriginFor(String(codes, 0, index)).toInt()
            // Origins 2 and 8 both reach the coroutine navigation, and any other origin goes to
            // the new-sensor screen.
            if (origin != 2) {
                if (origin != 8) {
                    viewModel.navigateTo(ResourceProvider.actionFromSensorNumberOverviewToInsertNewSensor)
                    return
                }
            }
            viewModel.launchCoroutine { SensorNumberOverviewNavigation(viewModel).navigate() }
            return
        }
        // Only an explicit false goes to the blocking screen; any other result leads to readings.
        if (viewModel.sensorTypeChecker.getStoredCorValidity() == false) {
            viewModel.navigateTo(ResourceProvider.actionFromSensorNumberOverviewToSensorCorBlocking)
        } else {
            viewModel.navigateTo(ResourceProvider.actionFromSensorNumberOverviewToSensorReadings)
        }
        return
    }
}
