/*
 * Wraps getStartSensorButtonText as a one-argument function object, where invoke forwards its
 * argument through dispatchCase to the bound receiver, cast to ResourceProvider.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlin.jvm.internal.FunctionReferenceImpl

class StartSensorButtonTextFunction(obj: Any?) :
    FunctionReferenceImpl(
        1,
        obj,
        ResourceProvider::class.java,
        StringDecoder.decode("", (NameKey.seed() xor 0x4309).toShort()),
        decodeSignature(),
        0,
    ),
    Function1<Any?, Any?> {
    private fun dispatchCase(selector: Int, vararg args: Any?): Any? {
        // The selector is reduced modulo a value mixed from a random source; only a remainder of
        // 5815 reaches the call, and any other remainder yields null.
        when (selector % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5815 -> return (receiver as ResourceProvider).getStartSensorButtonText(args[0] as UiStateBase)
            else -> return null
        }
    }

    /**
     * If the call branch is taken, the argument must be a UiStateBase or the cast throws.
     */
    override fun invoke(p1: Any?): Any? = dispatchCase(887527, p1)
}

// Decodes the signature argument passed to the function reference.
private fun decodeSignature(): String {
    val key = (SignatureKey.seed() xor 0x7c37).toShort()
    val offset = (SignatureKey.seed() xor 0x6ff5).toShort()
    val codes = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val current = cursor.next()
        val codec = CharCodec.forChar(current)
        val decoded = codec.decode(current)
        // Each code is lowered by key plus its index and by offset, so decoded 100 at index 2 with
        // key 3 and offset 1 gives 94.
        codes[index] = codec.encode(decoded - (key + index) - offset)
        index++
    }
    return String(codes, 0, index)
}
