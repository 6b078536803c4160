/*
 * Navigation directions carrying two flags and a count; the argument bundle is rebuilt on each
 * access, with every key decoded at runtime from masked values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class SettingsDirections3(
    val enabled: Boolean = true,
    val count: Int = ResourceIds97.defaultCount,
    val repeat: Boolean = true,
) : NavDirections {

    override val actionId: Int = ResourceIds35.actionId


    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Argument keys are stored encoded and decoded at runtime.
            val mask = (KeyMaskProvider.value() xor 0x13b3).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val unit = cursor.nextCodeUnit()
                val codec = CharCodec.forChar(unit)
                val decoded = codec.decode(unit)
                // The key table is reused cyclically, so index modulo its size picks the entry.
                val keyPart = KeyTable.values[index % KeyTable.values.size]
                // Each code unit is shifted down by the mask plus its position, xored with the
                // table entry, then re-encoded.
                codes[index] = codec.encode(decoded - ((mask + index) xor keyPart.toInt()))
                index++
            }
            // Only the first index codes were written, so the key uses just those.
            result.putBoolean(String(codes, 0, index), enabled)
            val offsetSeed = KeyOffsetProvider.value()
            result.putInt(KeyDecoder.decode("", (offsetSeed xor 0x2121).toShort(), (KeyOffsetProvider.value() xor 0x773e).toShort()), count)
            val shift = (KeyShiftProvider.value() xor 0xffffdc3c.toInt()).toShort()
            val shiftSeed = KeyShiftProvider.value()
            result.putBoolean(TextDecoder.decode("", shift, (shiftSeed xor 0x36ac.inv()).toShort()), repeat)
            return result
        }
}
