/*
 * Navigation action carrying a unit count and a flag, which arguments writes into a new Bundle
 * under keys computed again at each read.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class DoseEntryDirections(
    val units: Int = ResourceIds97.DEFAULT_UNITS,
    val flag: Boolean = true):NavDirections{
    override val actionId = ResourceIds35.DOSE_ENTRY_ACTION_ID

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Argument keys are decoded at runtime
            result.putInt(TypographyComposables.decodeString("", (SeededRandom2.nextSecureInt() xor 0x7a0).toShort(), (SeededRandom2.nextSecureInt() xor 0x6701).toShort()), units)
            val c = HashConstants.getHash()
            val d = HashConstants.getHash()
            // Each short seed is a hash value XORed with a constant, written out with and, or and
            // inv.
            result.putBoolean(ScreensKt.decodeBoolKey("", ((9568.inv() and c) or (c.inv() and 9568)).toShort(), ((29148.inv() and d) or (d.inv() and 29148)).toShort()), flag)
            return result
        }
}
