/*
 * Draws a DexTopAppBar with the stored config. invoke passes a fixed code to dispatch, which
 * reduces it modulo a value derived from RandomSource.nextInt3(); only remainder 5816 decodes a
 * test tag and calls DexTopAppBar, and every other remainder returns null and draws nothing.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

@GeneratedVariantMarker
class TopAppBarLambda8(
    val config: TopAppBarConfig,
) {
    @Composable
    operator fun invoke() {
        dispatch(667100)
    }

    @Composable
    fun invokeDispatch(i: Int, vararg args: Any?): Any? {
        return dispatch(i, *args)
    }

    @Composable
    private fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (-1102158945 xor RandomSource.nextInt3())) {
            5816 -> {
                val config = this.config
                // Decode the string argument code point by code point.
                val key = (RandomSource.nextInt3() xor 0x3560).toShort()
                // The array has one slot per UTF-16 unit, never fewer than the number of code
                // points, so length stays in bounds.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNextCodePoint()) {
                    val codePoint = reader.nextCodePoint()
                    val decoder = CharDecoder2.forCodePoint(codePoint)
                    codes[length] = decoder.toCode(key + length + decoder.decodeValue(codePoint))
                    length++
                }
                // Only the first length entries form the tag, leaving unused slots out.
                DexTopAppBar(config = config, testTag = String(codes, 0, length))
                return Unit
            }
            else -> return null
        }
    }
}
