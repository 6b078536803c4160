/*
 * Adapts a four-argument function so it can be called as a two-argument function. invoke passes a
 * fixed id and its two arguments to dispatch, which runs its body only when the id's remainder
 * against a divisor derived from DispatchSeed is 5816, and returns null otherwise. The body casts
 * and null-checks a ServiceLocator and an ArgumentList, resolves four values from the locator in
 * sequence, and returns the wrapped function's result for them.
 */
package app.ui

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Intrinsics

@MarkerAnnotation
class Function4Adapter2(@JvmField val function: Function4<Any?, Any?, Any?, Any?, Any?>) : (Any?, Any?) -> Any? {
    override public fun invoke(p1: Any?, p2: Any?): Any? {
        // Only the seed value decides whether this fixed id reaches the 5816 case.
        return dispatch(67046, p1, p2)
    }

    /**
     * Forwards any id and arguments unchanged. At least two elements are needed if the selector
     * matches.
     */
    public fun dispatchRaw(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    private fun dispatch(id: Int, vararg args: Any?): Any? {
        // Only one selector value runs the body; every other id yields null.
        return when (id % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
            5816 -> {
                // Another type throws ClassCastException, and fewer than two elements throws
                // ArrayIndexOutOfBoundsException.
                val scope = args[0] as ServiceLocator?
                val parameters = args[1] as ArgumentList?
                // Each block below decodes the name handed to the check or marker that follows.
                Intrinsics.checkNotNullParameter(scope, run {
                    // toShort keeps only the low 16 bits of the xor. The key counts three times,
                    // plus the position: with key 1, the code at index 2 rises by 5.
                    val key = (OffsetProvider.value() xor 0xffffe167.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodec.forCode(code)
                        val decoded = codec.decode(code)
                        codes[index] = codec.encode(key + key + key + index + decoded)
                        index++
                    }
                    String(codes, 0, index)
                })
                Intrinsics.checkNotNullParameter(parameters, run {
                    val key = (MaskProvider.value() xor 0xba8).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodec.forCode(code)
                        val decoded = codec.decode(code)
                        // The key plus the position is added. With key 4, the code at index 2
                        // rises by 6.
                        codes[index] = codec.encode(key + index + decoded)
                        index++
                    }
                    String(codes, 0, index)
                })
                val target = function
                Intrinsics.reifiedOperationMarker(4, run {
                    val key = (SeedProvider.value() xor 0x49fb).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodec.forCode(code)
                        // The drop is index xor key. With key 3 at index 1, the code drops by 2.
                        codes[index] = codec.encode(codec.decode(code) - (index xor key))
                        index++
                    }
                    String(codes, 0, index)
                })
                // After the null check, scope!! cannot throw. Each get asks for Any::class with
                // null arguments, and the results reach the function in call order.
                val p1 = scope!!.get<Any>(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(4, run {
                    val base = (SaltProvider.value() xor 0x1ef2).toShort().toInt()
                    val shift = (SaltProvider.value() xor 0x2980).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodec.forCode(code)
                        // Both base and shift are subtracted. With base 10 and shift 4, the code
                        // at index 0 drops by 14.
                        codes[index] = codec.encode(codec.decode(code) - (base + index) - shift)
                        index++
                    }
                    String(codes, 0, index)
                })
                val p2 = scope.get<Any>(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(4, run {
                    val key = (MaskProvider.value() xor 0x1b26).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodec.forCode(code)
                        val decoded = codec.decode(code)
                        // The key counts twice, plus the position. With key 5, the code at index 1
                        // rises by 11.
                        codes[index] = codec.encode(key + key + index + decoded)
                        index++
                    }
                    String(codes, 0, index)
                })
                val p3 = scope.get<Any>(Any::class, null, null)
                Intrinsics.reifiedOperationMarker(4, run {
                    val base = (KeyProvider.value() xor 0x77d6).toShort().toInt()
                    val shift = (KeyProvider.value() xor 0x63c9).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodec.forCode(code)
                        val decoded = codec.decode(code)
                        // Both base and shift are added. With base 2 and shift 3, the code at
                        // index 4 rises by 9.
                        codes[index] = codec.encode(base + index + decoded + shift)
                        index++
                    }
                    String(codes, 0, index)
                })
                // The fourth value is resolved inline as the last argument, after p1 to p3, and
                // the wrapped function's result becomes the result of dispatch.
                target.invoke(p1, p2, p3, scope.get(Any::class, null, null))
            }
            else -> null
        }
    }
}
