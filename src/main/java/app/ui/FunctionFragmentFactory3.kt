/*
 * Adapts a three-argument function into a two-argument Function2 that builds a Fragment from a
 * DependencyScope. invoke sends a fixed code to dispatchImpl, where the branch is chosen by that
 * code's remainder against a value mixed from RandomSource.nextInt3(). Only remainder 5816 does
 * work; otherwise the result is null. That branch null-checks both arguments, fetches three scope
 * values in order, passes them to function and casts the result to Fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection

@MarkerAnnotation
class FunctionFragmentFactory3(
    @JvmField val function: Function3<Any?, Any?, Any?, Any?>
) : Function2<Any?, Any?, Any?> {

    // Decodes an obfuscated string code point by code point; transform gets the decoded code and its index.
    private inline fun decodeText(text: String, transform: (code: Int, index: Int) -> Int): String {
        // Only the first index entries of this array, which is sized by char count, reach the
        // returned String.
        val codes = IntArray(text.length)
        val reader = CodePointReader(text)
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = CharCodec.of(point)
            codes[index] = codec.encode(transform(codec.decode(point), index))
            index++
        }
        return String(codes, 0, index)
    }

    private fun dispatchImpl(code: Int, vararg args: Any?): Any? {
        // A zero divisor throws ArithmeticException, and a negative code leaves a non-positive
        // remainder.
        when (code % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5816 -> {
                val scope = args[0] as DependencyScope
                val parameters = args[1] as DefinitionParameters

                val lead = (MersenneTwister.nextInt() xor 0x38e).toShort().toInt()
                val trail = (MersenneTwister.nextInt() xor 0x33a0).toShort().toInt()
                Intrinsics.checkNotNullParameter(scope,
                    decodeText("") { value, index -> (lead + index) + value - trail })

                val doubled = (SeededRandom2.nextSecureInt() xor 0x25a7).toShort().toInt()
                Intrinsics.checkNotNullParameter(parameters,
                    decodeText("") { value, index -> value - (doubled + doubled + index) })

                val function = function
                val tripled = (MersenneTwister.nextInt() xor 0x470e).toShort().toInt()
                Intrinsics.reifiedOperationMarker(4,
                    decodeText("") { value, index -> value - (tripled + tripled + tripled + index) })
                val first = scope.get<Any>(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)

                Intrinsics.reifiedOperationMarker(4,
                    TwinKeyText.decode("", (PcgRandom.getSeedInt() xor 0x583d).toShort(),
                        (PcgRandom.getSeedInt() xor 0x274b).toShort()))
                val second = scope.get<Any>(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)

                val mask = (HashConstants.getHash() xor 0x5794).toShort().toInt()
                Intrinsics.reifiedOperationMarker(4,
                    decodeText("") { value, index -> value + (mask xor index) })
                // The third value is fetched inline; a result that is not a Fragment throws
                // ClassCastException.
                return function.invoke(
                    first,
                    second,
                    scope.get<Any>(Reflection.getOrCreateKotlinClass(Any::class.java), null, null),
                ) as Fragment
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The code is fixed; p1 and p2 must be a DependencyScope and a DefinitionParameters.
        return dispatchImpl(1022234, p1, p2)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return dispatchImpl(code, *args)
    }
}
