/*
 * Provides pairing navigation directions whose argument Bundle holds the enabled flag, page index
 * and skip flag. A fresh Bundle is built on every read, and each key string is rebuilt by shifting
 * code points with values derived from a seed.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@GeneratedMarker
data class PairingNavAction(
    val isEnabled: Boolean = true,
    val pageIndex: Int = DefaultValues.pageIndex,
    val skipEnabled: Boolean = true
): NavDirections {
    override val actionId: Int = ActionIds.pairingNavAction

    override val arguments: Bundle
        get() = Bundle().apply {
            // Bundle keys are decoded at runtime
            val enabledSeed = (BundleKeySeed.seed() xor 0x3206).toShort().toInt()
            val enabledKeyCodes = IntArray("".length)
            val enabledKeyIterator = CodePointIterator("")
            var enabledKeyLength = 0
            while (enabledKeyIterator.hasNext()) {
                val codePoint = enabledKeyIterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The shift is the seed xored with the position, so at position 2 it is seed xor
                // 2.
                enabledKeyCodes[enabledKeyLength] =
                    codec.fromCode(codec.toCode(codePoint) - (enabledSeed xor enabledKeyLength))
                enabledKeyLength++
            }
            // Only the filled prefix forms the key, because a surrogate pair yields one code point
            // from two chars.
            putBoolean(String(enabledKeyCodes, 0, enabledKeyLength), this@PairingNavAction.isEnabled)

            val indexOffset = (IndexKeySeed.seed() xor 0xa18).toShort().toInt()
            val indexMask = (IndexKeySeed.seed() xor 0x18f7).toShort().toInt()
            val indexKeyCodes = IntArray("".length)
            val indexKeyIterator = CodePointIterator("")
            var indexKeyLength = 0
            while (indexKeyIterator.hasNext()) {
                val codePoint = indexKeyIterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                indexKeyCodes[indexKeyLength] =
                    codec.fromCode(codec.toCode(codePoint) - (indexOffset + indexKeyLength) - indexMask)
                indexKeyLength++
            }
            putInt(String(indexKeyCodes, 0, indexKeyLength), this@PairingNavAction.pageIndex)

            // This key comes from a shared decode helper instead of an inline loop.
            putBoolean(NoticeComposables.decode("", (BundleKeySeed.seed() xor 0x6b1).toShort()), this@PairingNavAction.skipEnabled)
        }
}
