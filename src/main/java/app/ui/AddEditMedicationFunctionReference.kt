/*
 * Wraps a one-argument function reference to AddEditMedicationViewModel so a String can reach its
 * dose-amount handler through Function1. FunctionReferenceImpl receives arity 1, the bound
 * receiver, the owner class, a name and a signature built by two code-point loops, and a flag of
 * 0. invoke sends a fixed code to dispatchBody, and dispatch lets a caller pass its own code.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.AddEditMedicationViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class MedicationActionD(o: Any?) : FunctionReferenceImpl(
    1, o, AddEditMedicationViewModel::class.java, run {
        // Decodes the obfuscated member name one code point at a time.
        val key = (CipherMask.value() xor 0xFFFF9FB0.toInt()).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each output value is the decoded input plus twice the key plus its position,
            // re-encoded by the same codec that read it.
            codes[index] = codec.encode(key + key + index + codec.decode(codePoint))
            index++
        }
        /**
         * Only the first index slots are used, because codes is sized by char count and a code
         * point can span two chars.
         */
        String(codes, 0, index)
    }, run {
        // Decodes the obfuscated member signature one code point at a time.
        val key = (CipherSeed.value() xor 0x3504).toShort()
        val seed = CipherSeed.value()
        val offset = (seed xor 0x27B6).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // This loop subtracts the position and both key values instead of adding them.
            codes[index] = codec.encode(codec.decode(codePoint) - (key + index) - offset)
            index++
        }
        String(codes, 0, index)
    }, 0
), kotlin.jvm.functions.Function1<String, Any?> {
    // The body to run is picked by the caller's code taken modulo a runtime key.
    @Suppress("UNCHECKED_CAST", "USELESS_CAST", "REDUNDANT_CAST")
    private fun dispatchBody(i: Int, vararg os: Any?): Any? {
        // The divisor comes from RandomSource.nextInt3() on every call, so the branch taken
        // depends on that call's result as well as on i.
        val key = i % (0xBE4E639F.toInt() xor RandomSource.nextInt3())
        // Only this remainder passes os[0], cast to String, to the receiver's onDoseAmountEntered
        // and returns Unit; any other remainder returns null without touching the view model.
        if (key == 5815) {
            return run {
                (receiver as AddEditMedicationViewModel).onDoseAmountEntered(os[0] as String)
                Unit
            }
        }
        return null as Any?
    }
    override operator fun invoke(p1: String): Any? =
        dispatchBody(373195, p1)
    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchBody(i, *os)
}
