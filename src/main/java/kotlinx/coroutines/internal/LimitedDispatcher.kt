/*
 * Checks a parallelism limit and optionally wraps a dispatcher with a name.
 */
package kotlinx.coroutines.internal

import kotlinx.coroutines.CoroutineDispatcher
import ze.CharCodec
import ze.CodePointIterator
import ze.KeyConstantProvider

internal fun checkParallelism(parallelism: Int) {
    // The message lambda runs only when parallelism is zero or negative, and the message ends with
    // that value.
    require(parallelism >= 1) {
        // Decodes the stored message text code point by code point.
        val key = (KeyConstantProvider.value() xor 0x2ca5).toShort()
        val step = (KeyConstantProvider.value() xor 0x5416).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            // The offset is index times step, XORed with key: with step 3 and key 1, index 2 gives
            // 6 xor 1 = 7.
            codePoints[count] = codec.encode(decoded - ((count * step) xor key.toInt()))
            count++
        }
        StringBuilder().append(String(codePoints, 0, count)).append(parallelism).toString()
    }
}

internal fun namedOrThis(dispatcher: CoroutineDispatcher, name: String?): CoroutineDispatcher {
    // A null name returns the dispatcher unchanged, while any non-null name, even blank, is
    // wrapped.
    return name?.let { NamedDispatcher(dispatcher, it) } ?: dispatcher
}
