/*
 * Wraps a String-taking function reference bound to one receiver, whose invoke forwards the note
 * text to AddEditMedicationViewModel.onNoteChanged; the reference's name and signature strings are
 * computed at runtime when it is constructed.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.AddEditMedicationViewModel
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

class NoteChangedReference3(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        AddEditMedicationViewModel::class.java,
        decode("", (SeedProvider5.seed() xor 0x1d36).toShort()),
        signature(),
        0,
    ),
    (String) -> Any? {
    /**
     * The cast throws ClassCastException if the bound receiver is not an
     * AddEditMedicationViewModel.
     */
    override fun invoke(p1: String) {
        (receiver as AddEditMedicationViewModel).onNoteChanged(p1)
    }

    private companion object {
        // Decodes the referenced method's signature at runtime.
        fun signature(): String {
            val key = (SignatureSeed.seed() xor 0x2f91).toShort()
            // A string never has more code points than chars, so this array is always large
            // enough.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // Each value is shifted down by twice the key plus its index; with key 3, index 2
                // loses 8.
                codePoints[length] = codec.fromValue(value - (key + key + length))
                length++
            }
            return String(codePoints, 0, length)
        }
    }
}
