/*
 * A bound function reference over ResourceProvider that acts as a one-argument function of
 * UiStateBase?. It returns whether the provider's start-sensor button text for that state equals a
 * string fetched through reflection from the provider's context. The public constructor supplies
 * the reference's name and signature from referenceNames, which builds them at construction from
 * decoder helpers. invoke looks up a class and a one-int-parameter method by names from decoder
 * helpers, calls the method with StringIds.startSensorText and compares the two texts.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.FunctionReferenceImpl

class StartSensorTextMatcher private constructor(
    boundReceiver: Any?,
    names: Array<String>
) : FunctionReferenceImpl(
    1, boundReceiver, ResourceProvider::class.java, names[0], names[1], 0
), Function1<UiStateBase?, Any?> {

    /**
     * Callers pass only the receiver; invoke later casts it to ResourceProvider, so another type
     * fails there.
     */
    constructor(boundReceiver: Any?) : this(boundReceiver, referenceNames())

    companion object {
        /**
         * Returns the referenced function's name and signature, in that order.
         */
        private fun referenceNames(): Array<String> {
            val signatureKey = SignatureKey.value()
            val signatureKey1 = SignatureKey.value()
            val signature = SignatureDecoder.decode(
                "",
                ((18427.inv() and signatureKey) or (signatureKey.inv() and 0x47fb)).toShort(),
                ((signatureKey1 or 0x428a) and (signatureKey1.inv() or 17034.inv())).toShort()
            )
            val nameKey = NameKey.value()
            val shift = ((11798.inv() and nameKey) or (nameKey.inv() and 0x2e16)).toShort()
            val offset = (NameKey.value() xor 0x11f7).toShort()
            // codes is sized to the input length, so index stays in range as long as each input
            // character yields exactly one output code.
            val codes = IntArray("".length)
            val chars = EncodedChars("")
            var index = 0
            while (chars.hasMore()) {
                val ch = chars.nextChar()
                val codec = CharCodec.forChar(ch)
                val decoded = codec.decode(ch)
                // Subtracts shift plus the character's position and then adds offset, so equal
                // input characters at different positions give different codes.
                codes[index] = codec.encode(decoded - (shift + index) + offset)
                index++
            }
            // String(IntArray, Int, Int) treats codes as code points and uses only the first index
            // entries.
            return arrayOf(String(codes, 0, index), signature)
        }
    }

    override operator fun invoke(state: UiStateBase?): Boolean {
        val resourceProvider = receiver as ResourceProvider
        val startSensorButtonText = resourceProvider.getStartSensorButtonText(state)
        val context = resourceProvider.context
        val resId = StringIds.startSensorText
        val classKey = ClassNameKey.value()
        val classKey1 = ClassNameKey.value()
        val contextClass = Class.forName(
            ClassNameDecoder.decode(
                "",
                ((25107.inv() and classKey) or (classKey.inv() and 0x6213)).toShort(),
                ((32713.inv() and classKey1) or (classKey1.inv() and 0x7fc9)).toShort()
            )
        )
        val methodKey = MethodNameKey.value()
        val method = contextClass.getMethod(
            MethodNameDecoder.decode(
                "",
                ((methodKey or 0xffffcd93.toInt()) and (methodKey.inv() or (-12909).inv())).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val text: Any?
        try {
            // isAccessible lets the method be called regardless of its visibility. If the target
            // method itself throws, the wrapper is dropped and its cause is rethrown.
            method.isAccessible = true
            text = method.invoke(context, resId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Compares with ==, so two nulls count as a match; a non-String result makes the cast
        // throw.
        return startSensorButtonText == text as String?
    }
}
