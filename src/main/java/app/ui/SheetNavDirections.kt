/*
 * Navigation directions to a sheet destination that carry a primary flag, an index and a compact
 * flag, each with a default value. The argument bundle is rebuilt on every read, and its three
 * keys are produced at runtime from seed values instead of being stored as literals.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class SheetNavDirections(
    val isPrimary: Boolean = true,
    val index: Int = DefaultValues.index,
    val isCompact: Boolean = true
) : NavDirections {
    override val actionId: Int = ActionIds.actionId

    override val arguments: Bundle
        get() {
            // Because this is a getter, each access returns a fresh Bundle and callers never share
            // one.
            val result = Bundle()
            val primaryMask = (PrimaryKeySeed.value() xor 3440).toShort()
            // The buffer has one slot per character of the source string, and each code point
            // fills at most one slot, so length stays within it.
            val primaryKey = IntArray("".length)
            val cursor = CodePointCursor("")
            var length = 0
            // The key is decoded code point by code point, shifted back by the mask and the position
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = GlyphCodec.of(codePoint)
                primaryKey[length] = codec.fromIndex(codec.toIndex(codePoint) - (primaryMask + length))
                length++
            }
            // Only the first length entries form the key, so any unused slots are dropped.
            result.putBoolean(String(primaryKey, 0, length), this.isPrimary)
            result.putInt(
                StatusBannerUi.decodeKey(
                    "",
                    (IndexKeySeed.value() xor 27737).toShort(),
                    (IndexKeySeed.value() xor 22226).toShort()
                ),
                this.index
            )
            result.putBoolean(
                StringDecoderC.decodeKey(
                    "",
                    (CompactKeySeed.value() xor 27700).toShort(),
                    (CompactKeySeed.value() xor 15260).toShort()
                ),
                this.isCompact
            )
            return result
        }
}
