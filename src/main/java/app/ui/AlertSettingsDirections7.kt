/*
 * Builds the navigation action that opens the alert settings destination, carrying two boolean
 * flags and a page index as arguments. Each read of arguments creates a fresh Bundle, and each
 * argument key is computed at runtime from a seed value before its value is stored under it.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class AlertSettingsDirections7(
  val flag: Boolean = true,
  val pageIndex: Int = ResourceIds97.defaultPageIndex,
  val enabled: Boolean = true
) : NavDirections {
  override val actionId: Int
    get() = ResourceIds35.navActionId

  override val arguments: Bundle
    get() = Bundle().apply {
        putBoolean(
          ComposeHelpers.decryptString(
            "",
            (PcgRandom.getSeedInt() xor 22567).toShort()
          ),
          this@AlertSettingsDirections7.flag
        )
        // Decode the key for the page index from its obfuscated form
        val indexBase = (SeedProvider.getSeedInt() xor 0x4409).toShort()
        val indexStep = (SeedProvider.getSeedInt() xor 0x1c89).toShort()
        // The array is sized by the source's char count, but the loop writes one entry per code
        // point, so only the first indexLength entries form the key.
        val indexKey = IntArray("".length)
        val indexReader = CodePointReader("")
        var indexLength = 0
        while (indexReader.hasMoreCodePoints()) {
          val codePoint = indexReader.nextCodePoint()
          val codec = CharCodec.forCodePoint(codePoint)
          val value = codec.toValue(codePoint)
          val keyShort = XorKeyTable.keys[indexLength % XorKeyTable.keys.size]
          // The offset grows with position; for example, the third code point uses 2 * indexStep +
          // indexBase, which is then xored with a key that cycles through XorKeyTable.
          val offset = indexLength * indexStep.toInt() + indexBase.toInt()
          indexKey[indexLength] = codec.fromValue(value - (keyShort.toInt() xor offset))
          indexLength++
        }
        putInt(String(indexKey, 0, indexLength), this@AlertSettingsDirections7.pageIndex)
        // Decode the key for the enabled flag from its obfuscated form
        val enabledBase = (SaltProvider.getSeedInt() xor 0x3636).toShort()
        val enabledShift = (SaltProvider.getSeedInt() xor 0x2878).toShort()
        val enabledKey = IntArray("".length)
        val enabledReader = CodePointReader("")
        var enabledLength = 0
        while (enabledReader.hasMoreCodePoints()) {
          val codePoint = enabledReader.nextCodePoint()
          val codec = CharCodec.forCodePoint(codePoint)
          // Unlike the page index key, this one subtracts the base plus the position from each
          // value, then adds a fixed shift, and uses no key table.
          val value = codec.toValue(codePoint) - (enabledBase.toInt() + enabledLength)
          enabledKey[enabledLength] = codec.fromValue(value + enabledShift.toInt())
          enabledLength++
        }
        putBoolean(String(enabledKey, 0, enabledLength), this@AlertSettingsDirections7.enabled)
    }
}
