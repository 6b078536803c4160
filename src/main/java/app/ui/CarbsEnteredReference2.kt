/*
 * Lets an AddEditNutritionViewModel be passed around as a one-argument String function that
 * forwards its input to onCarbsEntered. The function name and signature handed to
 * FunctionReferenceImpl are built by companion helpers when each instance is constructed.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class CarbsEnteredReference2(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    AddEditNutritionViewModel::class.java,
    functionName(),
    functionSignature(),
    0,
), Function1<String, Any?> {
    /**
     * The receiver is cast on every call, so a receiver of the wrong type is only caught here, as
     * a ClassCastException.
     */
    override fun invoke(p1: String) {
        (this.receiver as AddEditNutritionViewModel).onCarbsEntered(p1)
    }

    companion object {
        // Name of the referenced method, decoded at runtime.
        private fun functionName(): String {
            val key = NameKey.get()
            return StringDecoder.decode(
                "//\u0005\$6'9\u000c6=/=11",
                ((key or 0x6090) and (key.inv() or 24720.inv())).toShort(),
                (NameKey.get() xor 0xbd1).toShort(),
            )
        }

        // JVM signature of the referenced method, decoded at runtime.
        private fun functionSignature(): String {
            val key = SignatureKey.get()
            // This equals key xor 0x3a34, because (k or c) and (k.inv() or c.inv()) is k xor c.
            val seed = ((key or 0x3a34) and (key.inv() or 14900.inv())).toShort()
            val encoded = "b`4QaP`1in^j\\Z\u001d@mcwa.j^jr9\\|yoskN;g"
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val mapper = GlyphMapper.of(codePoint)
                codes[index] = mapper.encode(mapper.decode(codePoint) - (seed.toInt() xor index))
                // This is index + 1; for example, index 2 gives 0 + 3 = 3.
                index = (index and 1) + (index or 1)
            }
            // Only the filled slots are kept, because surrogate pairs make the code point count
            // smaller than the char length.
            return String(codes, 0, index)
        }
    }
}
