/*
 * Navigation directions that carry a boolean flag and an int position to one fixed action. Each
 * read of arguments builds a new Bundle. It derives both key strings at runtime from seed values
 * and stores the flag and the position under them. toString derives its prefix, separator and
 * suffix the same way and places the two values between them.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ArgsDirections(
    val flag: Boolean = true,
    val position: Int = ResourceIds97.DEFAULT_INT
) : NavDirections {

    override val actionId = ResourceIds35.ACTION_ID
    override val arguments: Bundle get() {
        val buildResultKey = PairSensorScreens.decodeKey("", (CipherSeed.value() xor 0x7004).toShort())

        // Decodes the key under which the position is stored
        val offset = (ShiftSeed.value() xor -9669).toShort()
        val base = (ShiftSeed.value() xor -9863).toShort()
        // The array is sized to the input's char count, which is enough because a string never has
        // more code points than chars.
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.of(code)
            // Each code point is shifted back by the offset plus its own index, then by the base,
            // so index 2 subtracts offset + 2 + base.
            codePoints[length] = codec.fromValue(codec.toValue(code) - (offset + length) - base)
            length++
        }
        val buildResultBadge = String(codePoints, 0, length)

        return Bundle().apply {
            putBoolean(buildResultKey, flag)
            putInt(buildResultBadge, position)
        }
    }

    override fun toString(): String {
        val prefix = NoticeComposables.decodeLabel("", (PrefixSeed.value() xor 0x42b4).toShort())
        val separator = EventScreens2.decodeText(
            "",
            (CipherSeed.value() xor 0xdfc).toShort(),
            (CipherSeed.value() xor 0x48e7).toShort()
        )

        // Decodes the closing text with the shared key table
        val tableBase = (TableSeed.value() xor 0x532e).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.of(code)
            // The key table is reused cyclically, so index n reads entry n modulo the table size.
            val key = KeyTable.keys[length % KeyTable.keys.size]
            codePoints[length] = codec.fromValue((key.toInt() xor (tableBase + tableBase + length)) + codec.toValue(code))
            length++
        }
        val suffix = String(codePoints, 0, length)

        return "$prefix$flag$separator$position$suffix"
    }

}
