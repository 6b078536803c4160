/*
 * Wraps a view model in a zero-argument callable that, when invoked, logs a back-button click
 * through the view model's bulk data logger with the note screen's name. The reflective name and
 * signature passed to the function-reference base come from two companion helpers. Both helpers
 * walk a source string code point by code point, shifting each one by a seed-derived offset mixed
 * with a repeating key table.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.note.presentation.AddEditNoteViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class AddEditNoteBackAction(
    viewModel: Any?
) : FunctionReferenceImpl(0, viewModel, AddEditNoteViewModel::class.java, decodeSecond(), decodeFirst(), 0), Function0<Any?> {

    override fun invoke() {
        (receiver as AddEditNoteViewModel).bulkDataLogger.logBackButtonClicked(AddEditNoteScreenName().screenName)
    }

    private companion object {
        private fun decodeFirst(): String {
            val base = (TwisterSeed.nextInt() xor 0x25fe).toShort()
            val chars = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = c.toFieldCodecChar()
                val key = KeyTable.KEYS[i % KeyTable.KEYS.size].toInt()
                val offset = base + i
                // Each output code point is the codec's decoded value minus ((base + i) XOR key),
                // mapped back through the same codec.
                chars[i] = codec.mapValue(codec.decode(c) - (offset xor key))
                i++
            }
            return String(chars, 0, i)
        }

        private fun decodeSecond(): String {
            var a = KeySeed.nextInt()
            // This mask expression equals a XOR 9276, truncated to a signed 16-bit value.
            val base = ((a or 9276) and (a.inv() or 9276.inv())).toShort().toInt()
            a = KeySeed.nextInt()
            val step = ((a or 28167) and (a.inv() or 28167.inv())).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = c.toFieldCodecChar()
                val dec = codec.decode(c)
                val key = KeyTable.KEYS[i % KeyTable.KEYS.size].toInt()
                val idx = base + base + i * step
                val mixed = (idx and (key.inv())) or (key and (idx.inv()))
                chars[i] = codec.mapValue(dec + mixed)
                i++
            }
            return String(chars, 0, i)
        }

        private fun Int.toFieldCodecChar(): FieldCodec = FieldCodec.forCodePoint(this)
    }
}
