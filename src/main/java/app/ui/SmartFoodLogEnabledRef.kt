/*
 * Wraps a bound function reference that calls onSmartFoodLogEnabled on the
 * AddEditNutritionViewModel receiver, with its name and signature strings decoded by shifting each
 * code point.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class SmartFoodLogEnabledRef(
    receiver: Any?,
) : FunctionReferenceImpl(0, receiver, AddEditNutritionViewModel::class.java, referenceName(), referenceSignature(), 0), () -> Any? {
    /**
     * The receiver must be an AddEditNutritionViewModel, or the cast throws.
     */
    override fun invoke() {
            (this.receiver as AddEditNutritionViewModel).onSmartFoodLogEnabled()
    }
}

// The reference's name is stored encoded and decoded code point by code point.
private fun referenceName(): String {
    // toShort().toInt() keeps only the low 16 bits, sign-extended, so 0x18000 becomes -32768.
    val key = (StringSalt.value() xor 0x1fe8).toShort().toInt()
    val encoded = ""
    val codes = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val glyph = GlyphMapper.of(codePoint)
        // Each code point shifts down by the key plus its position, so the third one shifts by key
        // + 2.
        codes[index] = glyph.charFor(glyph.codeOf(codePoint) - (key + index))
        index++
    }
    // There can be fewer code points than UTF-16 units, so only the first index slots are used.
    return String(codes, 0, index)
}

// The reference's signature is stored encoded and decoded code point by code point.
private fun referenceSignature(): String {
    val base = (StringSeed.value() xor 0x347a).toShort().toInt()
    val step = (StringSeed.value() xor 0x7ad5).toShort().toInt()
    val encoded = ""
    val codes = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val glyph = GlyphMapper.of(codePoint)
        // The offset is (index * step) xor base, which is base at index 0 and step xor base at
        // index 1.
        codes[index] = glyph.charFor(((index * step) xor base) + glyph.codeOf(codePoint))
        index++
    }
    return String(codes, 0, index)
}
