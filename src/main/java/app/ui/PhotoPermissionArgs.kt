/*
 * Holds navigation directions for two flags and a request code, sent with the action
 * ResourceIds.ACTION_ID. The arguments getter builds a new Bundle on each read. It derives each of
 * its three keys at runtime from StringKeySeed or StringKeySalt mixed with fixed constants, using
 * StringDecoder, an inline loop and WriteHelper in turn.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class PhotoPermissionArgs(
    val granted: Boolean = true,
    val requestCode: Int = ParcelValue.DEFAULT_VALUE,
    val fromSettings: Boolean = true,
) : NavDirections {
    override val actionId: Int = ResourceIds.ACTION_ID
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            val seed = StringKeySeed.value()
            bundle.putBoolean(StringDecoder.decode("", (seed xor 0x7be7).toShort()), this.granted)
            val shift = (StringKeySalt.value() xor 0x7b7f).toShort()
            // Decodes the key code point by code point against the shared key table
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                val tableKey = KeyTable.VALUES[index % KeyTable.VALUES.size]
                // Each output code point is the decoded value minus (table entry XOR (shift +
                // index)); the modulo wraps the table index, so keys longer than KeyTable.VALUES
                // reuse its entries.
                codePoints[index] = codec.toChar(value - (tableKey.toInt() xor (shift + index)))
                index++
            }
            // Only the first index entries are filled, so the string is built from that count
            // alone.
            bundle.putInt(String(codePoints, 0, index), this.requestCode)
            val salt = StringKeySalt.value()
            bundle.putBoolean(WriteHelper.encode("", (salt xor 0x6ad1).toShort(),
                (StringKeySalt.value() xor 0xbad).toShort()),
                this.fromSettings)
            return bundle
        }

}
