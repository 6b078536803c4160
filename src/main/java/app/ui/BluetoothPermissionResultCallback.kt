/*
 * Handles the boolean result of a permission check for the Bluetooth permissions fragment. When
 * the result is true, it builds two permission names at run time and passes both, in one array, to
 * the fragment's requestMultiplePermissions launcher. When the result is false, nothing happens.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsFragment

internal class BluetoothPermissionResultCallback(
    private val fragment: EnableBluetoothPermissionsFragment
) : (Boolean) -> Unit {
    override fun invoke(hasAllPermissions: Boolean) {
        if (hasAllPermissions) {
            // The first name comes from PermissionNameDecoder, using two short keys derived from
            // DispatchSeed.
            val firstPermission = PermissionNameDecoder.decode(
                "",
                (DispatchSeed.value() xor 0x754).toShort(),
                (DispatchSeed.value() xor 0x7121).toShort()
            )
            val secondSeed = (PermissionSeed.value() xor 0x39b6).toShort()
            val secondMask = (PermissionSeed.value() xor 0x7c06).toShort()
            // The output array is sized to the input length, one output char per input char.
            // secondLength serves as both the write index and the position term in the formula
            // below.
            val secondChars = IntArray("".length)
            val secondCursor = CharCursor("")
            var secondLength = 0
            // Each output char is the codec's char for seed + position + input value − mask.
            // Because the position is added, equal input chars at different positions give
            // different outputs.
            while (secondCursor.hasNext()) {
                val c = secondCursor.next()
                val codec = CharCodec.forChar(c)
                secondChars[secondLength] =
                    codec.charFor(secondSeed + secondLength + codec.valueOf(c) - secondMask)
                secondLength++
            }
            fragment.requestMultiplePermissions.launch(
                arrayOf(
                    firstPermission,
                    String(secondChars, 0, secondLength)
                )
            )
        }
    }
}
