/*
 * Bound function reference that passes a note string to the onNoteChanged method of an
 * AddEditFastingGlucoseViewModel. The method name and signature given to FunctionReferenceImpl are
 * decoded once, when the object is built.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation.AddEditFastingGlucoseViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single String parameter of invoke. The bound receiver is cast to the view
 * model on every call, so a receiver of another type throws ClassCastException at invoke.
 */
class NoteChangedReference2(boundReceiver: Any?) : FunctionReferenceImpl(
    1,
    boundReceiver,
    AddEditFastingGlucoseViewModel::class.java,
    run {
        // Referenced method name, decoded in place
        val nameSeed = (ConstantsB.getHash() xor 0x675F).toShort()
        val nameTail = (ConstantsB.getHash() xor 0x7D3F).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.nextCodePoint()
            val mapper = CharMapper.forCodePoint(ch)
            // Each code point is shifted by both seeds plus its position.
            codes[index] = mapper.fromCode(nameSeed + index + mapper.toCode(ch) + nameTail)
            index++
        }
        String(codes, 0, index)
    },
    run {
        // Referenced method signature, decoded in place
        val signatureSeed = (ReferenceSeed.getSeedInt() xor 0x526C).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.nextCodePoint()
            val mapper = CharMapper.forCodePoint(ch)
            // Here the shift is twice the seed plus the position.
            codes[index] = mapper.fromCode(signatureSeed + signatureSeed + index + mapper.toCode(ch))
            index++
        }
        String(codes, 0, index)
    },
    0
), Function1<String, Any?> {
    override fun invoke(p0: String) {
        (receiver as AddEditFastingGlucoseViewModel).onNoteChanged(p0)
    }
}
