/*
 * Composable lazy-list item that calls sleepBadRating in the item scope with a label and the dose
 * count. When label is null, a fallback label is decoded at runtime one code point at a time.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose

class PenDoseListContent(
    val label: String?,
    private val doses: List<PenDose>
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        if (label != null) {
            with(scope) {
                sleepBadRating(label, doses.size)
            }
        } else {
            with(scope) {
                // The count is taken from the list as given, so an empty list still renders with
                // 0.
                val size = doses.size
                // Fallback label is decoded code point by code point at runtime
                val offset = (MaskSeed.value() xor 0x2b15).toShort()
                // The array is sized by char count, an upper bound on code points, and only the
                // first index entries are turned into the string.
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val code = iterator.next()
                    val codec = CharCodec.of(code)
                    // The amount subtracted grows by one per position: offset at position 0,
                    // offset + 1 at position 1, and so on.
                    codes[index] = codec.fromValue(codec.toValue(code) - (offset + index))
                    index++
                }
                sleepBadRating(String(codes, 0, index), size)
            }
        }
    }
}
