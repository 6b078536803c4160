/*
 * Adapts a fifteen-argument function so it can be called as a two-argument function. invoke passes
 * a fixed id and its two arguments to dispatch. dispatch runs its body only when the id's
 * remainder against a divisor derived from DispatchSeed is 5816, and returns null otherwise. The
 * body casts and null-checks a ServiceLocator and an ArgumentList, resolves fifteen values from
 * the locator one after another, and calls the wrapped function with them in that order.
 * dispatchRaw exposes the same dispatch for any id and argument list.
 */
package app.ui

import kotlin.jvm.functions.Function15
import kotlin.jvm.internal.Intrinsics

@MarkerAnnotation
class Function15Adapter2(
    @JvmField val function: Function15<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) : (Any?, Any?) -> Any? {
    override public fun invoke(p1: Any?, p2: Any?): Any? {
        // The id is fixed, so whether a call from invoke reaches the body depends only on the
        // value DispatchSeed returns at runtime.
        return dispatch(899774, p1, p2)
    }

    /**
     * Spreads args into dispatch unchanged, so the caller picks both the id and the argument
     * layout. The body reads at least two elements when the selector matches.
     */
    public fun dispatchRaw(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    private fun dispatch(id: Int, vararg args: Any?): Any? {
        // Only one selector value runs the body; every other id yields null.
        return when (id % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
            5816 -> {
                // Each element must be a ServiceLocator or ArgumentList respectively, or null. Any
                // other type throws ClassCastException, and fewer than two elements throws
                // ArrayIndexOutOfBoundsException.
                val scope = args[0] as ServiceLocator?
                val parameters = args[1] as ArgumentList?
                Intrinsics.checkNotNullParameter(scope, StringDecoder2.decode("", (SeedSource.value() xor 0x89e).toShort()))
                Intrinsics.checkNotNullParameter(
                    parameters,
                    TextDecoder.decode("", (SeedProvider.value() xor 0x3276).toShort(), (SeedProvider.value() xor 0x6466).toShort())
                )
                val target = function
                Intrinsics.reifiedOperationMarker(
                    4,
                    LabelDecoder.decode("", (SeedProvider.value() xor 0xdb0).toShort(), (SeedProvider.value() xor 0x4bc0).toShort())
                )
                // Every get asks for Any::class with two null arguments. The fifteen results
                // differ only by the order in which the locator answers the calls, and each result
                // is passed to the function at the matching position.
                val p1 = scope!!.get<Any>(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(4, NameDecoder.decode("", (SaltProvider.value() xor 0x431c).toShort()))
                val p2 = scope.get<Any>(Any::class, null, null)
                // Each block below decodes the type-parameter name handed to the marker.
                Intrinsics.reifiedOperationMarker(4, run {
                    // Both values go through toShort before toInt, so only the low 16 bits survive
                    // and bit 15 is sign-extended; for example, 0x18000 becomes -32768.
                    val offset = (SeedSource.value() xor 0x7078).toShort().toInt()
                    val step = (SeedSource.value() xor 0x1c46).toShort().toInt()
                    // An IntArray sized by char count can hold every code point, since a string
                    // never has more code points than chars. index counts code points, and
                    // String(codes, 0, index) builds the result from the filled slots only.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodec.forCode(code)
                        val decoded = codec.decode(code)
                        val key = KeyTable.values[index % KeyTable.values.size].toInt()
                        // Each code point is lowered by the key xor a term that grows with
                        // position. With step 3 and offset 5, the code at index 2 is lowered by
                        // key xor 11.
                        codes[index] = codec.encode(decoded - (key xor (index * step + offset)))
                        index++
                    }
                    String(codes, 0, index)
                })
                val p3 = scope.get<Any>(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(4, run {
                    val base = (SaltProvider.value() xor 0x4630).toShort().toInt()
                    val shift = (SaltProvider.value() xor 0x1820).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodec.forCode(code)
                        // Here the position shifts the code without xor. With base 10 and shift 4,
                        // the code at index 2 becomes decoded - 12 + 4, a net drop of 8.
                        codes[index] = codec.encode(codec.decode(code) - (base + index) + shift)
                        index++
                    }
                    String(codes, 0, index)
                })
                val p4 = scope.get<Any>(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(
                    4,
                    TokenDecoder.decode("", (MaskProvider.value() xor 0x47b9).toShort(), (MaskProvider.value() xor 0xbcf).toShort())
                )
                val p5 = scope.get<Any>(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(4, run {
                    val key = (DispatchSeed.value() xor 0x4b4e).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodec.forCode(code)
                        // The key counts twice, plus the position. With key 7, the code at index 3
                        // drops by 17.
                        codes[index] = codec.encode(codec.decode(code) - (key + key + index))
                        index++
                    }
                    String(codes, 0, index)
                })
                val p6 = scope.get<Any>(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(4, SymbolDecoder.decode("", (SaltProvider.value() xor 0x6539).toShort()))
                val p7 = scope.get<Any>(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(
                    4,
                    LiteralDecoder.decode("", (DispatchSeed.value() xor 0x4d32).toShort(), (DispatchSeed.value() xor 0x5f62).toShort())
                )
                val p8 = scope.get<Any>(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(4, PhraseDecoder.decode("", (SeedProvider.value() xor 0x7cad).toShort()))
                val p9 = scope.get<Any>(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(4, run {
                    val key = (SeedProvider.value() xor 0xe44).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodec.forCode(code)
                        val decoded = codec.decode(code)
                        // This variant adds rather than subtracts. With key 2, the code at index 1
                        // rises by 7.
                        codes[index] = codec.encode(key + key + key + index + decoded)
                        index++
                    }
                    String(codes, 0, index)
                })
                val p10 = scope.get<Any>(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(4, WordDecoder.decode("", (SeedProvider.value() xor 0x2f40).toShort()))
                val p11 = scope.get<Any>(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(4, run {
                    val key = (DispatchSeed.value() xor 0x5657).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodec.forCode(code)
                        // The drop is key xor index. With key 6 at index 3, the code drops by 5.
                        codes[index] = codec.encode(codec.decode(code) - (key xor index))
                        index++
                    }
                    String(codes, 0, index)
                })
                val p12 = scope.get<Any>(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(4, run {
                    val base = (SaltProvider.value() xor 0x52cd).toShort().toInt()
                    val shift = (SaltProvider.value() xor 0x7b74).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodec.forCode(code)
                        // Both base and shift are subtracted here. With base 10 and shift 4, the
                        // code at index 1 drops by 15.
                        codes[index] = codec.encode(codec.decode(code) - (base + index) - shift)
                        index++
                    }
                    String(codes, 0, index)
                })
                val p13 = scope.get<Any>(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(4, IdentifierDecoder.decode("", (OffsetProvider.value() xor 0xffffbc1d.toInt()).toShort()))
                val p14 = scope.get<Any>(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(
                    4,
                    SignatureDecoder.decode("", (KeyProvider.value() xor 0x2811).toShort(), (KeyProvider.value() xor 0x15fe).toShort())
                )
                // The fifteenth value is resolved inline as the last argument, after the fourteen
                // held in p1 to p14, so the call order against the locator stays the same. The
                // wrapped function's result becomes the result of dispatch.
                target.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, scope.get(Any::class, null, null))
            }
            else -> null
        }
    }
}
