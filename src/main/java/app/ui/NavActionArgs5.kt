/*
 * Navigation directions for one action, packing an int and a boolean argument into a Bundle under
 * keys that are decoded again on each read of arguments.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import app.ui.BooleanArgKey
import app.ui.CodePointCursor
import app.ui.GlyphShift
import app.ui.IntArgKey
import app.ui.IntArgKeyDecoder
import app.ui.NavArgDefaults
import app.ui.R

data class PairingNewDeviceFragmentActionOximeterActionPairing(
    val intArg: Int = NavArgDefaults.INT_ARG,
    val booleanArg: Boolean = true
) : NavDirections {
    override val actionId: Int = R.id.action_PairingNewDeviceFragment_to_Oximeter_ActionPairing

    override val arguments: android.os.Bundle
        get() {
            val result = android.os.Bundle()
            result.putInt(IntArgKeyDecoder.decode("", (IntArgKey.get() xor 0x27fc).toShort()), this.intArg)
            // The boolean argument key is stored in encoded form and rebuilt code point by code point
            val seed = (BooleanArgKey.get() xor 0x100f).toShort()
            // Sized by UTF-16 length, an upper bound on the code points written, so index never
            // runs past the end.
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val shift = GlyphShift.of(codePoint)
                // Each code point shifts by three times the seed plus its index; with seed 5,
                // index 0 shifts by 15 and index 2 by 17.
                codePoints[index] = shift.encode(seed + seed + seed + index + shift.decode(codePoint))
                index++
            }
            result.putBoolean(String(codePoints, 0, index), this.booleanArg)
            return result
        }
}
