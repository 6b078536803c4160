/*
 * A bound, zero-argument function reference to `onPhotoDeleted` on an `AddEditNoteViewModel`,
 * where `invoke` casts the stored receiver and calls that method. The reference's name and
 * signature are decoded by the companion functions when the object is constructed.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.note.presentation.AddEditNoteViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class OnPhotoDeletedReference private constructor(
    receiver: Any?,
    signature: String
) : FunctionReferenceImpl(
    0,
    receiver,
    AddEditNoteViewModel::class.java,
    decodeName(),
    signature,
    0
), Function0<Any?> {
    // The signature is decoded before the name.
    constructor(receiver: Any?) : this(receiver, decodeSignature())

    override fun invoke() {
        (this.receiver as AddEditNoteViewModel).onPhotoDeleted()
    }

    private companion object {
        fun decodeName(): String {
            val base = PcgRandom.getSeedInt().xor(9056).toShort()
            val step = PcgRandom.getSeedInt().xor(19416).toShort()
            val encoded = ""
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val key = KeyTable.table[count % KeyTable.table.size]
                // Each position subtracts its key, cycling through the table once `count` passes
                // its size, XORed with the linear term count * step + base; for example, position
                // 2 uses table entry 2 and the term 2 * step + base.
                codePoints[count] = codec.charOf(codec.codeOf(codePoint) - (key.toInt() xor (count * step + base)))
                count++
            }
            return String(codePoints, 0, count)
        }

        fun decodeSignature(): String = ComposeHelpers.decryptString("", SeedHolder.seedKey().xor(7015).toShort())
    }
}
