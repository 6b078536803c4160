/*
 * A singleton one-argument lambda whose only effect is a non-null check on a String argument. The
 * check's message is built at call time from a seeded key and DecodeTable.keys. Matching ids
 * return Unit after the check, and all other ids return null.
 */
package app.ui

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

@ClassMarker
class StringLookupLambda : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Calls are routed by id; which case matches depends on the runtime seed.
    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        return when (id % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
            5815 -> {
                val value = args[0] as String?
                val key = (ParameterSeed.value() xor 0x49ba).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codes[index] = codec.fromValue(
                        codec.toValue(codePoint) -
                            (DecodeTable.keys[index % DecodeTable.keys.size].toInt() xor (key + index))
                    )
                    index++
                }
                // This throws only when value is null, and the rebuilt string is used only as the
                // failure message.
                Intrinsics.checkNotNullParameter(value, String(codes, 0, index))
                Unit
            }
            else -> null
        }
    }

    /**
     * Because invoke always uses id 79291, a null argument throws only when that id's seed-derived
     * remainder is 5815.
     */
    override fun invoke(p1: Any?): Any? = dispatchInternal(79291, p1)

    fun dispatch(id: Int, vararg args: Any?): Any? = dispatchInternal(id, *args)

    companion object {
        @JvmField
        val INSTANCE = StringLookupLambda()
    }
}
