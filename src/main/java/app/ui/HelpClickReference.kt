/*
 * Wraps a GlucoseScreenStateViewModel as a one-argument function reference, so that calling it
 * with a GlucoseScreenStates value forwards to onHelpClick. Both invoke and dispatch go through
 * dispatchInternal, which returns Unit after forwarding when the id's remainder matches and
 * returns null otherwise. The companion builds the reference's name and signature strings while
 * the superclass constructor arguments are evaluated.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class HelpClickReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    GlucoseScreenStateViewModel::class.java,
    decodeName(),
    decodeSignature(),
    0
), Function1<Any?, Any?> {

    // Calls are routed by id; which case matches depends on the runtime seed.
    private fun dispatchInternal(id: Int, vararg args: Any?): Any? {
        // The divisor is recomputed from DispatchSeed on every call. Any remainder other than 5815
        // yields null, including the negative remainders that Kotlin's signed % gives for negative
        // ids.
        return when (id % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
            5815 -> {
                val states = args[0] as GlucoseScreenStates?
                val seed = ParameterSeed.value()
                // A null states fails this check with the built message, before the receiver is
                // cast or called.
                Intrinsics.checkNotNullParameter(
                    states,
                    SingleKeyDecoder.decode("", (seed xor 0x4462).toShort())
                )
                (receiver as GlucoseScreenStateViewModel).onHelpClick(states!!)
                Unit
            }
            else -> null
        }
    }

    /**
     * Because invoke always passes id 373195, reaching onHelpClick depends on that seed-derived
     * remainder.
     */
    override fun invoke(p1: Any?): Any? = dispatchInternal(373195, p1)

    fun dispatch(id: Int, vararg args: Any?): Any? = dispatchInternal(id, *args)

    companion object {
        // The referenced method's signature is stored encoded.
        private fun decodeSignature(): String {
            val first = (SignatureSeed.value() xor 0x57d2).toShort()
            val seed = SignatureSeed.value()
            return TwoKeyDecoder.decode("", first, (seed xor 0x45e1).toShort())
        }

        // The referenced method's name is stored encoded, one code point at a time.
        private fun decodeName(): String {
            val base = (NameSeed.value() xor 0x41e5).toShort()
            val step = (NameSeed.value() xor 0xdb2).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is shifted by (index * step) xor base, so the offset changes
                // with position. codes has the UTF-16 length, which is never smaller than the code
                // point count.
                codes[index] = codec.fromValue(codec.toValue(codePoint) + (index * step xor base.toInt()))
                index++
            }
            return String(codes, 0, index)
        }
    }
}
