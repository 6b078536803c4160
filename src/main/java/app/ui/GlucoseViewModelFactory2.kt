/*
 * Resolves sixteen values from a scope and passes them, in order, to a stored sixteen-argument
 * function whose result must be a ViewModel. Both invoke and dispatch go through route, which
 * picks its single working branch by the remainder of the given id modulo a divisor made from a
 * fixed constant xored with DispatchSeed.get(); every other remainder yields null. Inside that
 * branch each lookup is preceded by a type marker whose name is either returned by one of the
 * decode helpers or rebuilt inline, code point by code point, from keys taken from the seed
 * getters.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Intrinsics

/**
 * Creates a view model by resolving each of the sixteen constructor arguments from the scope.
 */
@LambdaMarker
class GlucoseViewModelFactory2(
    @JvmField val glucoseScreenStateViewModelFactory: Function16<
        Any?, Any?, Any?, Any?,
        Any?, Any?, Any?, Any?,
        Any?, Any?, Any?, Any?,
        Any?, Any?, Any?, Any?,
        Any?,
    >,
) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * The divisor is recomputed on every call, so the chosen branch depends on the seed's current
     * value; it is zero, and the remainder throws ArithmeticException, when the seed equals the
     * constant's Int value. Kotlin's remainder keeps the sign of the id, so a negative id gives a
     * remainder that is zero or negative and never matches 5816.
     */
    private fun route(id: Int, vararg args: Any?): Any? =
        when (id % (0xbe4e639f.toInt() xor DispatchSeed.get())) {
            5816 -> {
                // Both casts throw if the first two arguments are not a Scope and a
                // ParametersHolder, and indexing throws when fewer than two arguments are passed.
                val scope = args[0] as Scope
                args[1] as ParametersHolder
                val function = glucoseScreenStateViewModelFactory
                // Each argument lookup is preceded by a marker for its reified type parameter.
                Intrinsics.reifiedOperationMarker(
                    4,
                    PairKeyDecoder.decode(
                        "",
                        (SeedDelta.get() xor 0x6d6a).toShort(),
                        (SeedDelta.get() xor 0xf5f).toShort(),
                    ),
                )
                // Every lookup asks the scope for Any::class with both further arguments null, and
                // the lookups run in the order arg1 to arg16, matching the function's parameter
                // order.
                val arg1: Any? = scope.get(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(4, StringCipher.decode("", (SeedDelta.get() xor 0x2e23).toShort()))
                val arg2: Any? = scope.get(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(4, StringScrambler.decode("", (SeedEpsilon.get() xor 0x16ea).toShort()))
                val arg3: Any? = scope.get(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(4, StringDecoder10.decode("", (DispatchSeed.get() xor 0x2733).toShort()))
                val arg4: Any? = scope.get(Any::class, null, null)
                val typeName5 = run {
                    // Each key is a seed value xored with a constant and cut to its low 16 bits by
                    // toShort; it widens back to Int in the arithmetic below.
                    val key = (DispatchSeed.get() xor 0x2eaa).toShort()
                    // The array is sized by the string's char count, which is never less than its
                    // number of code points because each code point takes one or two chars; length
                    // ends as the count actually written.
                    val codePoints = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var length = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.nextCodePoint()
                        val mapper = CharMapper.of(codePoint)
                        // Each code point is turned into a value by its CharMapper, shifted down
                        // by the key xored with the index, and mapped back; for example a value of
                        // 100 at an index where key xor index is 7 becomes 93.
                        codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key.toInt() xor length))
                        length++
                    }
                    // Only the first length entries are used, so slack left by surrogate pairs is
                    // dropped.
                    String(codePoints, 0, length)
                }
                Intrinsics.reifiedOperationMarker(4, typeName5)
                val arg5: Any? = scope.get(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(
                    4,
                    DualKeyDecoder.decode(
                        "",
                        (DispatchSeed.get() xor 0x4638).toShort(),
                        (DispatchSeed.get() xor 0x598c).toShort(),
                    ),
                )
                val arg6: Any? = scope.get(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(4, StringDescrambler.decode("", (SeedZeta.get() xor 0x1af8).toShort()))
                val arg7: Any? = scope.get(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(
                    4,
                    TwinKeyDecoder.decode(
                        "",
                        (SeedEpsilon.get() xor 0x2c85).toShort(),
                        (SeedEpsilon.get() xor 0x7f8).toShort(),
                    ),
                )
                val arg8: Any? = scope.get(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(4, StringUnscrambler.decode("", (SeedEta.get() xor 0x5fe3).toShort()))
                val arg9: Any? = scope.get(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(4, StringDeobfuscator.decode("", (DispatchSeed.get() xor 0x30b).toShort()))
                val arg10: Any? = scope.get(Any::class, null, null)
                val typeName11 = run {
                    val baseKey = (SeedEta.get() xor 0x1524).toShort()
                    val stepKey = (SeedEta.get() xor 0x5f56).toShort()
                    val codePoints = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var length = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.nextCodePoint()
                        val mapper = CharMapper.of(codePoint)
                        val value = mapper.toValue(codePoint)
                        // KeyTable.keys is cycled by index, so with a four-entry table index 5
                        // uses entry 1; an empty table makes the modulo throw.
                        val tableKey = KeyTable.keys[length % KeyTable.keys.size]
                        // The offset grows linearly with the index: with baseKey 3 and stepKey 5,
                        // index 2 gives 3 + 3 + 10 = 16, which is xored with the table entry and
                        // then added to the value.
                        val offset = baseKey + baseKey + length * stepKey
                        codePoints[length] = mapper.fromValue((tableKey.toInt() xor offset) + value)
                        length++
                    }
                    String(codePoints, 0, length)
                }
                Intrinsics.reifiedOperationMarker(4, typeName11)
                val arg11: Any? = scope.get(Any::class, null, null)
                val typeName12 = run {
                    val key = (SeedBeta.get() xor 0x12cf).toShort()
                    val stepKey = (SeedBeta.get() xor 0x6184).toShort()
                    val codePoints = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var length = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.nextCodePoint()
                        val mapper = CharMapper.of(codePoint)
                        val value = mapper.toValue(codePoint)
                        // Here the index times stepKey is xored with the key and added, rather
                        // than subtracted.
                        val offset = length * stepKey
                        codePoints[length] = mapper.fromValue((offset xor key.toInt()) + value)
                        length++
                    }
                    String(codePoints, 0, length)
                }
                Intrinsics.reifiedOperationMarker(4, typeName12)
                val arg12: Any? = scope.get(Any::class, null, null)
                val typeName13 = run {
                    val key = (SeedEpsilon.get() xor 0x5ce6).toShort()
                    val codePoints = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var length = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.nextCodePoint()
                        val mapper = CharMapper.of(codePoint)
                        val value = mapper.toValue(codePoint)
                        // The key plus the index is subtracted: with key 20, index 3 and value 100
                        // the new value is 77.
                        codePoints[length] = mapper.fromValue(value - (key + length))
                        length++
                    }
                    String(codePoints, 0, length)
                }
                Intrinsics.reifiedOperationMarker(4, typeName13)
                val arg13: Any? = scope.get(Any::class, null, null)
                val typeName14 = run {
                    val baseKey = (DispatchSeed.get() xor 0x4d3a).toShort()
                    val stepKey = (DispatchSeed.get() xor 0x406f).toShort()
                    val codePoints = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var length = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.nextCodePoint()
                        val mapper = CharMapper.of(codePoint)
                        val value = mapper.toValue(codePoint)
                        val tableKey = KeyTable.keys[length % KeyTable.keys.size]
                        // The offset is baseKey plus index times stepKey, xored with the cycled
                        // table entry and subtracted from the value.
                        val offset = length * stepKey + baseKey
                        codePoints[length] = mapper.fromValue(value - (offset xor tableKey.toInt()))
                        length++
                    }
                    String(codePoints, 0, length)
                }
                Intrinsics.reifiedOperationMarker(4, typeName14)
                val arg14: Any? = scope.get(Any::class, null, null)
                val typeName15 = run {
                    val baseKey = (SeedAlpha.get() xor 0x7969).toShort()
                    val extraKey = (SeedAlpha.get() xor 0x42f1).toShort()
                    val codePoints = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var length = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.nextCodePoint()
                        val mapper = CharMapper.of(codePoint)
                        val value = mapper.toValue(codePoint)
                        // baseKey plus the index is subtracted and extraKey added: a value of 50
                        // with baseKey 10, index 1 and extraKey 4 becomes 43.
                        codePoints[length] = mapper.fromValue(value - (baseKey + length) + extraKey)
                        length++
                    }
                    String(codePoints, 0, length)
                }
                Intrinsics.reifiedOperationMarker(4, typeName15)
                val arg15: Any? = scope.get(Any::class, null, null)
                // The marker for the sixteenth value is emitted here, while its lookup is made
                // inline as the last argument of the call below.
                Intrinsics.reifiedOperationMarker(
                    4,
                    DoubleKeyDecoder.decode(
                        "",
                        (SeedAlpha.get() xor 0x1dcc).toShort(),
                        (SeedAlpha.get() xor 0x6318).toShort(),
                    ),
                )
                // The result is cast to ViewModel, so a function returning anything else throws
                // ClassCastException after all sixteen lookups have run.
                function.invoke(
                    arg1,
                    arg2,
                    arg3,
                    arg4,
                    arg5,
                    arg6,
                    arg7,
                    arg8,
                    arg9,
                    arg10,
                    arg11,
                    arg12,
                    arg13,
                    arg14,
                    arg15,
                    scope.get(Any::class, null, null),
                ) as ViewModel
            }
            else -> null
        }

    /**
     * invoke always passes the fixed id 948758, so whether it reaches the resolving branch or
     * returns null is decided by the remainder computed in route.
     */
    override operator fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any? = route(948758, p1, p2)

    /**
     * dispatch forwards any id and argument list unchanged, giving callers the same branch
     * selection and casts as invoke.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)
}
