/*
 * Builds an expanded sheet state and two decoded text arguments, then passes them, with an empty
 * callback and the promo title lambda, to ComposeSheetHelper.showBlankSheet.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

@OptIn(ExperimentalMaterial3Api::class)
@MarkerAnnotation
object BottomSheetContent {
    @MarkerAnnotation
    @Composable
    fun Content() {
        val state = SheetState(true, LocalDensity.current, SheetValue.Expanded)
        // The two increments keep this call order; each result is xored with its own constant and
        // narrowed to Short for decode.
        val first = HashConstants.increment()
        val second = HashConstants.increment()
        val firstText = EventScreens.decode("", (first xor 0x3791).toShort(), (second xor 0x28aa).toShort())
        // Decode the second text argument code point by code point with the shared key table.
        val mask = (SeedProviderB.seed() xor 0x559d).toShort()
        // count is both the write index into codePoints and the key-table position.
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val decoder = CharDecoder.of(codePoint)
            val value = decoder.toValue(codePoint)
            val key = KeyTable.keys[count % KeyTable.keys.size]
            // The key index wraps modulo the table size, and the offset adds twice the mask plus
            // the position, so each index gets a different shift.
            val shifted = key.toInt() xor (mask + mask + count)
            codePoints[count] = decoder.fromValue(shifted + value)
            count++
        }
        // Only the first count code points become the second text.
        ComposeSheetHelper.showBlankSheet(
            state,
            firstText,
            String(codePoints, 0, count),
            EmptyCallback,
            content = PromoComposables.promoTitleLambda
        )
    }
}
