/*
 * Arity-1 bound reference whose reflective name is computed by the run block and whose signature
 * comes from ComposeHelpers at construction.
 */
package app.ui

import android.net.Uri
import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference wrapping AddEditNutritionViewModel::onPhotoCaptured.
 */
class NutritionPhotoCaptureRef(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, AddEditNutritionViewModel::class.java,
    // decodes the referenced method's name
    run {
        val offset = (MersenneTwister.nextInt() xor 0x33db).toShort()
        val seed = MersenneTwister.nextInt()
        val step = ((15724.inv() and seed) or (seed.inv() and 0x3d6c)).toShort()
        /**
         * UTF-16 length never undercounts code points, so each write fits.
         */
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val key = CipherKeys.table[index % CipherKeys.table.size]
            // Each code point is decoded, shifted down by the key at index modulo table size XORed
            // with index*step+offset, then re-encoded.
            codePoints[index] = codec.encode(codec.decode(codePoint) - (key.toInt() xor (index * step + offset)))
            index++
        }
        /**
         * Uses only the slots written.
         */
        String(codePoints, 0, index)
    },
    ComposeHelpers.decryptString("", (MersenneTwister.nextInt() xor 0x1cf6).toShort()), 0
), Function1<Uri, Any?> {
    // Casts the stored receiver, so a receiver of another type throws ClassCastException.
    override fun invoke(p1: Uri) {
        (receiver as AddEditNutritionViewModel).onPhotoCaptured(p1)
    }
}
