/*
 * Acts as a zero-argument function reference bound to a GlucoseScreenViewModel; calling it sets
 * that view model's _shouldDisplayDataRestorationBanner value to false and returns Unit. The
 * reported function name and signature come from companion helpers that run before the superclass
 * constructor.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class DataRestorationBannerDismisser private constructor(
    receiver: Any?,
    signature: String,
) : FunctionReferenceImpl(0, receiver, GlucoseScreenViewModel::class.java, decodeName(), signature, 0),
    Function0<Any?> {

    constructor(receiver: Any?) : this(receiver, decodeSignature())

    override fun invoke(): Any? {
        (receiver as GlucoseScreenViewModel)._shouldDisplayDataRestorationBanner.value = false
        return Unit
    }

    // Name and signature reported for the referenced function.
    private companion object {
        fun decodeSignature(): String {
            val first = (MersenneTwister.nextInt() xor 0x4f77).toShort()
            val second = (MersenneTwister.nextInt() xor 0x67b8).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val mapper = CharMapper.of(ch)
                val value = mapper.toIndex(ch)
                // Each output code is the character's mapped index plus its position plus both
                // keys, e.g. at index 2 the argument is first + 2 + value + second.
                codes[index] = mapper.fromIndex(first + index + value + second)
                index++
            }
            return String(codes, 0, index)
        }

        fun decodeName(): String {
            val key = (CipherSeed.nextInt() xor 0x75ac).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val mapper = CharMapper.of(ch)
                val value = mapper.toIndex(ch)
                // The table entry cycles by position, so with a four-entry table index 5 reuses
                // entry 1.
                val tableKey = KeyTable.values[index % KeyTable.values.size]
                codes[index] = mapper.fromIndex(((key + key + index) xor tableKey.toInt()) + value)
                index++
            }
            return String(codes, 0, index)
        }
    }
}
