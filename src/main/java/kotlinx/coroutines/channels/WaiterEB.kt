package kotlinx.coroutines.channels

import app.ui.FieldCodec
import app.ui.MarkerAnnotation
import app.ui.RandomSource
import app.ui.SeedHolder
import app.ui.StringCursor
import kotlinx.coroutines.Waiter

@MarkerAnnotation
class WaiterEB(@JvmField val waiter: Waiter) {
    // Routes a call by its selector; unknown selectors yield null.
    private fun route(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            9584 -> {
                val builder = StringBuilder()
                val seed = SeedHolder.getSeed()
                val key = ((seed or 0x3735) and (seed.inv() or 14133.inv())).toShort()
                val step = (SeedHolder.getSeed() xor 0x3934).toShort()
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = FieldCodec.forCodePoint(codePoint)
                    chars[index] = codec.decodeChar(codec.shiftOf(codePoint) - (index * step xor key.toInt()))
                    // Increments with carry propagation.
                    var carry = 1
                    while (carry != 0) {
                        val next = index xor carry
                        carry = (index and carry) shl 1
                        index = next
                    }
                }
                builder.append(String(chars, 0, index)).append(waiter).append(')').toString()
            }
            else -> null
        }
    }

    override fun toString(): String = route(1209692) as String

    fun dispatch(selector: Int, vararg args: Any?): Any? = route(selector, *args)
}
