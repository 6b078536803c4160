package app.ui

import androidx.compose.runtime.Composable

/** Restartable composable that decodes its two labels and renders them. */
class SettingsComposableLambda(private val changedFlags: Int) {

    @Composable
    operator fun invoke() {
        val xorKey1 = MersenneTwister.nextInt()
        val xorKey2 = MersenneTwister.nextInt()
        val title = EventScreens2.decodeTitle("", (xorKey1 xor 22320).toShort(), (xorKey2 xor 7748).toShort())
        val keyBLxor = MersenneTwister.nextInt()
        val keyBL = (keyBLxor xor 1598).toShort()
        // Decode the second label code point by code point with the shared key table
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.decode(ch)
            val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
            val mask = (keyBL + keyBL + index) xor tableKey
            codes[index] = codec.encode(mask + code)
            index++
        }
        val subtitle = String(codes, 0, index)
        UiScreenHelpers.renderSwitched(title, subtitle, null, null, null, false, "", null)
    }
}
