/*
 * Binds an AddEditBloodGlucoseViewModel receiver to a one-argument function reference, so each
 * LocalDate passed in is forwarded to that view model's onDateSelected.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel
import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl

class DateSelectionHandler2(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, AddEditBloodGlucoseViewModel::class.java, ShiftedDecoder.decode("", (MaskSource.current() xor 0x3125).toShort()), decodeSignature(), 0),
    Function1<LocalDate, Any?> {
    override fun invoke(p1: LocalDate) {
        (receiver as AddEditBloodGlucoseViewModel).onDateSelected(p1)
    }
}

private fun decodeSignature(): String {
    val shift = (ShiftSource.current() xor 0x4052).toShort()
    val codePoints = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    while (cursor.hasMore()) {
        val codePoint = cursor.nextCodePoint()
        val glyphs = GlyphTable.forCodePoint(codePoint)
        // Each code point becomes the glyph in its own table at shift plus position plus its
        // ordinal; for example ordinal 4 with shift 2 at index 1 picks glyph 7.
        codePoints[index] = glyphs.glyphAt(shift + index + glyphs.ordinalOf(codePoint))
        index++
    }
    return String(codePoints, 0, index)
}
