/*
 * Bound function reference that, when invoked, calls openAppEducation on its receiver (cast to
 * GlucoseScreenViewModel) and returns Unit. The member name and signature passed to
 * FunctionReferenceImpl come from decodeReferenceName and HealthSystemsScreenKt.decodeText, both
 * computed when the object is constructed.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class OpenAppEducationRef(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        GlucoseScreenViewModel::class.java,
        decodeReferenceName(),
        HealthSystemsScreenKt.decodeText("", (CipherSeed.get() xor 0x7774).toShort()),
        0
    ),
    Function0<Any?> {
    /**
     * The cast throws if the receiver given at construction is null or is not a
     * GlucoseScreenViewModel.
     */
    override fun invoke(): Any? {
        (this.receiver as GlucoseScreenViewModel).openAppEducation()
        return Unit
    }
}

// Decodes the referenced member's name code point by code point.
private fun decodeReferenceName(): String {
    val base = (CipherSeed.get() xor 0x59e8).toShort().toInt()
    val step = (CipherSeed.get() xor 0x26ec).toShort().toInt()
    val reader = CodePointReader("")
    val codes = IntArray("".length)
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        // Each output code point is the input's decoded value minus (count * step) xor base, so
        // the offset changes with position. The array sized by the input length has enough room,
        // because a string never holds more code points than chars.
        codes[count] = codec.encode(codec.decode(codePoint) - ((count * step) xor base))
        count++
    }
    return String(codes, 0, count)
}
