/*
 * Adapts a thirteen-argument function into a two-argument Function2 that builds a Fragment from a
 * DependencyScope. invoke sends a fixed code to dispatchImpl, whose when picks a branch from that
 * code's remainder against a value mixed from RandomSource.nextInt3(). Only remainder 5816 does
 * work; any other remainder yields null. That branch null-checks both arguments, fetches thirteen
 * values from the scope one after another, passes them in that order to function and casts the
 * result to Fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function13
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection

/**
 * function is the only state; it must take thirteen arguments, each filled from the scope in the
 * order of the lookups below.
 */
@MarkerAnnotation
class FunctionFragmentFactory13(
    @JvmField val function: Function13<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) : Function2<Any?, Any?, Any?> {

    // Decodes an obfuscated string code point by code point; transform gets the decoded code and its index.
    private inline fun decodeText(text: String, transform: (code: Int, index: Int) -> Int): String {
        // The array is sized by the char count of text, and the final String keeps only the first
        // index entries, so any unfilled slots are dropped.
        val codes = IntArray(text.length)
        val reader = CodePointReader(text)
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = CharCodec.of(point)
            // Each point is decoded by its codec, changed by transform, then re-encoded with the
            // same codec, so the caller's arithmetic acts on decoded values.
            codes[index] = codec.encode(transform(codec.decode(point), index))
            index++
        }
        return String(codes, 0, index)
    }

    private fun dispatchImpl(code: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the dividend's sign, so a negative code gives a non-positive remainder;
        // a zero divisor throws ArithmeticException instead of reaching else.
        when (code % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5816 -> {
                // These casts throw ClassCastException unless args[0] is a DependencyScope and
                // args[1] is DefinitionParameters.
                val scope = args[0] as DependencyScope
                val parameters = args[1] as DefinitionParameters
                Intrinsics.checkNotNullParameter(scope,
                    ShortKeyText.decode("", (SeedProviderB.value() xor 0x3781).toShort()))
                Intrinsics.checkNotNullParameter(parameters,
                    MaskedText.decode("", (SeedHolder.seedKey() xor 0x29d8).toShort()))
                val function = function
                // Each marker call comes before its own scope.get, and the lookups run strictly in
                // order because each result fills the matching argument position.
                Intrinsics.reifiedOperationMarker(4,
                    ShiftedText.decode("", (MersenneTwister.nextInt() xor 0x160f).toShort()))
                val first = scope.get<Any>(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
                Intrinsics.reifiedOperationMarker(4,
                    DoubleKeyText.decode("", (RandomSource.nextInt3() xor 0x1bf2).toShort(),
                        (RandomSource.nextInt3() xor 0x4ed4).toShort()))
                val second = scope.get<Any>(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)
                Intrinsics.reifiedOperationMarker(4,
                    OffsetText.decode("", (MersenneTwister.nextInt() xor 0x6091).toShort()))
                val third = scope.get<Any>(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)

                // toShort().toInt() keeps only the low 16 bits, sign-extended: 0x1ABCD becomes
                // 0xABCD, read as -21555.
                val shiftA = (SeededRandom2.nextSecureInt() xor 0xe2c).toShort().toInt()
                val shiftB = (SeededRandom2.nextSecureInt() xor 0x1f46).toShort().toInt()
                Intrinsics.reifiedOperationMarker(4,
                    decodeText("") { value, index -> value + shiftA + index + shiftB })
                val fourth = scope.get<Any>(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)

                val doubled = (HashConstants.getHash() xor 0x39ec).toShort().toInt()
                Intrinsics.reifiedOperationMarker(4,
                    decodeText("") { value, index ->
                        val key = KeyTable2.keys[index % KeyTable2.keys.size].toInt()
                        // With doubled 3 at index 1, the key is XORed with 7 and the result is
                        // added.
                        value + (key xor (doubled + doubled + index))
                    })
                val fifth = scope.get<Any>(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)

                val offset = (SeedProviderB.value() xor 0x51bf).toShort().toInt()
                Intrinsics.reifiedOperationMarker(4,
                    decodeText("") { value, index ->
                        val key = KeyTable2.keys[index % KeyTable2.keys.size].toInt()
                        // offset + index is formed before the XOR: offset 10, index 2 and key 5
                        // give 12 xor 5 = 9, which is subtracted.
                        value - ((offset + index) xor key)
                    })
                val sixth = scope.get<Any>(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)

                Intrinsics.reifiedOperationMarker(4,
                    PairKeyText.decode("", (MersenneTwister.nextInt() xor 0x7190).toShort(),
                        (MersenneTwister.nextInt() xor 0x2ad8).toShort()))
                val seventh = scope.get<Any>(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)

                val mask = (MersenneTwister.nextInt() xor 0x4261).toShort().toInt()
                val factor = (MersenneTwister.nextInt() xor 0x6deb).toShort().toInt()
                Intrinsics.reifiedOperationMarker(4,
                    decodeText("") { value, index -> value + ((index * factor) xor mask) })
                val eighth = scope.get<Any>(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)

                val step = (RandomSource.nextInt3() xor 0x52ae).toShort().toInt()
                Intrinsics.reifiedOperationMarker(4,
                    decodeText("") { value, index -> value - (step + index) })
                val ninth = scope.get<Any>(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)

                val base = (SeededRandom2.nextSecureInt() xor 0x9f5).toShort().toInt()
                val multiplier = (SeededRandom2.nextSecureInt() xor 0x944).toShort().toInt()
                Intrinsics.reifiedOperationMarker(4,
                    decodeText("") { value, index ->
                        val key = KeyTable2.keys[index % KeyTable2.keys.size].toInt()
                        // Here index is multiplied before base is added: multiplier 3, base 1 and
                        // index 2 give 7, which is then XORed with the key.
                        value - (key xor (index * multiplier + base))
                    })
                val tenth = scope.get<Any>(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)

                val lead = (SeedProviderB.value() xor 0x1d94).toShort().toInt()
                val trail = (SeedProviderB.value() xor 0x65f8).toShort().toInt()
                Intrinsics.reifiedOperationMarker(4,
                    decodeText("") { value, index -> value - (lead + index) + trail })
                val eleventh = scope.get<Any>(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)

                Intrinsics.reifiedOperationMarker(4,
                    DualKeyText.decode("", (SeedHolder.seedKey() xor 0x6378).toShort(),
                        (SeedHolder.seedKey() xor 0x4efc).toShort()))
                val twelfth = scope.get<Any>(Reflection.getOrCreateKotlinClass(Any::class.java), null, null)

                val twice = (PcgRandom.getSeedInt() xor 0x5359).toShort().toInt()
                Intrinsics.reifiedOperationMarker(4,
                    decodeText("") { value, index -> value - (twice + twice + index) })
                // The thirteenth value is fetched inline as the last argument; the cast throws
                // ClassCastException if function returns anything other than a Fragment.
                return function.invoke(
                    first,
                    second,
                    third,
                    fourth,
                    fifth,
                    sixth,
                    seventh,
                    eighth,
                    ninth,
                    tenth,
                    eleventh,
                    twelfth,
                    scope.get<Any>(Reflection.getOrCreateKotlinClass(Any::class.java), null, null),
                ) as Fragment
            }
            else -> return null
        }
    }

    /**
     * p1 must be the DependencyScope and p2 the DefinitionParameters; because the code is fixed,
     * whether a Fragment or null comes back depends only on the divisor formed in dispatchImpl.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatchImpl(446672, p1, p2)
    }

    /**
     * Passes the caller's code and args through unchanged, so args[0] and args[1] must satisfy the
     * casts in the 5816 branch.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return dispatchImpl(code, *args)
    }
}
