/*
 * Composable that rebuilds a string one code point at a time, shifting each code by a key-derived
 * offset plus its position, then shows the result in a Text.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val TextLambda: @Composable () -> Unit = {
                    val key = (TextKeySource.key() xor 0x608).toShort()
              val mask = (TextKeySource.key() xor 29560).toShort()
                val codePoints = IntArray("".length)
                var index = 0
                val cursor = StringCursor("")
                while (cursor.hasNextCodePoint()) {
                    val codePoint = cursor.nextCodePoint()
                    // Adds the index to the key through carry propagation
                    var sum: Int = key.toInt()
                    var carry = index
                    // For example, sum 5 and index 3 pass through (6, 2), (4, 4) and (0, 8) and
                    // end at 8, which equals 5 + 3.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = sum and carry shl 1
                        sum = partial
                    }
                    val codec = FieldCodec.of(codePoint)
                    // The code is lowered by the position-adjusted key and by mask, then mapped
                    // back through the same codec.
                    codePoints[index] = codec.toCodePoint(codec.codeOf(codePoint) - sum - mask)
                    index++
                }
                Text(String(codePoints, 0, index))
}
