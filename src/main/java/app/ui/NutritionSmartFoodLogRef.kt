/*
 * Wraps the view model's smart-food-log callback as a zero-argument function reference bound to a
 * receiver; invoking it calls onSmartFoodLogEnabled on that receiver, and the reference's name and
 * signature are decoded at runtime.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NutritionSmartFoodLogRef(receiver: Any?) : FunctionReferenceImpl(0, receiver, AddEditNutritionViewModel::class.java, BoundServiceConnection.stringOf("", (MaskSeed.value() xor 0x68a).toShort()), referenceSignature(), 0), () -> Any? {
    /**
     * The receiver must be an AddEditNutritionViewModel, or the cast throws ClassCastException.
     */
    override fun invoke() {
        (this.receiver as AddEditNutritionViewModel).onSmartFoodLogEnabled()
    }

    companion object {
        // Decodes the signature handed to the function reference.
        private fun referenceSignature(): String {
            val shift = (MaskSeed.value() xor 0x231b).toShort().toInt()
            val offset = (MaskSeed.value() xor 0x2008).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forChar(codePoint)
                // Each code point moves by shift minus offset plus its position; for example,
                // shift 5 and offset 3 add 2, 3 and 4 at positions 0, 1 and 2.
                chars[length] = codec.intToChar(codec.charToInt(codePoint) + shift + length - offset)
                length++
            }
            return String(chars, 0, length)
        }
    }
}
