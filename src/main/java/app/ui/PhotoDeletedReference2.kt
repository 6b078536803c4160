/*
 * Binds a receiver as a zero-arity function reference whose call runs onPhotoDeleted on it; the
 * companion decoders supply the reference's name and signature each time an instance is
 * constructed.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class PhotoDeletedReference2(
    receiver: Any?,
) : FunctionReferenceImpl(
    0,
    receiver,
    AddEditBloodGlucoseViewModel::class.java,
    decodeName(),
    decodeSignature(),
    0,
), Function0<Any?> {
    /**
     * The cast throws ClassCastException if the bound receiver is not an
     * AddEditBloodGlucoseViewModel.
     */
    override fun invoke() {
        (receiver as AddEditBloodGlucoseViewModel).onPhotoDeleted()
    }

    private companion object {
        // Decodes the referenced method's signature.
        fun decodeSignature(): String {
            // Converting the xor result to Short keeps only its low 16 bits, sign-extended again
            // by toInt below.
            val shift = (DecodeKey.value() xor 0x174f).toShort()
            val encoded = ""
            val chars = IntArray(encoded.length)
            val reader = CodePointIterator(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                // With shift 2, index 1 and decoded value 100, this yields 2*3+1+100 = 107.
                chars[index] = codec.encode(shift.toInt() * 3 + index + decoded)
                index++
            }
            return String(chars, 0, index)
        }

        // Decodes the referenced method's name.
        fun decodeName(): String {
            // Takes its key from AltDecodeKey rather than DecodeKey, and adds the shift once
            // instead of three times.
            val shift = (AltDecodeKey.value() xor 0x22d8).toShort()
            val encoded = ""
            val chars = IntArray(encoded.length)
            val reader = CodePointIterator(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                chars[index] = codec.encode(shift + index + decoded)
                index++
            }
            return String(chars, 0, index)
        }
    }
}
