/*
 * Checks whether sensor pairing can go ahead. If the nearby-devices permission is already granted,
 * it either marks Bluetooth enabled and calls onReady, or calls onBluetoothOff. Otherwise it
 * builds two permission names and starts one request for both through the activity-result
 * launcher. The grant results come back through the launcher's own callback, not through this
 * action.
 */
package app.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import com.fendaria.phoenix.ui.screens.onboarding.express.pairsensor.PairSensorViewModel

class PairSensorPermissionAction(
    private val model: PairSensorViewModel,
    private val onReady: () -> Unit,
    private val onBluetoothOff: () -> Unit,
    private val permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
) : Function0<Unit> {
    override fun invoke(): Unit {
        if (model.hasNearbyDevicesPermission()) {
            if (model.isBluetoothEnabled) {
                // The view model is told about Bluetooth before onReady runs, so the caller
                // continues with updated state.
                model.onBluetoothEnabled()
                onReady()
                return
            } else {
                onBluetoothOff()
                return
            }
        }
        // Both permission names are stored scrambled and decoded at runtime
        val scrambled = ""
        val seed = (StringSeed.value() xor 0x2b76).toShort()
        val codes = IntArray(scrambled.length)
        val cursor = StringCursor(scrambled)
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.codeOf(ch)
            // Each character's code is shifted down by three times the seed plus its index, so the
            // same input character yields different output at different positions.
            codes[count] = codec.charOf(code - (3 * seed + count))
            count++
        }
        // Only the first count entries of the array are turned into the string.
        val firstPermission = String(codes, 0, count)
        val secondPermission = StringDecoder.decode(
            "",
            (StringSalt.value() xor 0x6684).toShort(),
            (StringSalt.value() xor 0x53a6).toShort()
        )
        // Both names go out in one launch, and the result map is keyed by permission name.
        permissionLauncher.launch(arrayOf(firstPermission, secondPermission))
    }

}
