/*
 * Holds three navigation arguments for an in-app alert and packs them into a Bundle, rebuilding
 * the keys on every read of arguments. Two keys come from loops that subtract a seed-derived shift
 * plus the position from each code point. The third key comes from StringDecoder11.unscramble,
 * called with two seed-derived shorts. The action ID is a fixed value from ActionIds.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

data class InAppAlertDialogArgs(
    val isPersistent: Boolean = true,
    val alertType: Int = DefaultValues.alertType,
    val isCloseOnBack: Boolean = true,
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            // Key shifted down by (2 * shift + position).
            val persistentShift = (BundleKeySeed.value() xor 0x5e40).toShort().toInt()
            val persistentScrambled = ""
            // The index counts decoded entries, so only the filled prefix up to that index becomes
            // the key, not the whole array.
            val persistentDecoded = IntArray(persistentScrambled.length)
            val persistentReader = CodePointReader(persistentScrambled)
            var persistentIndex = 0
            while (persistentReader.hasNext()) {
                val codePoint = persistentReader.next()
                val codec = CharCodec.of(codePoint)
                persistentDecoded[persistentIndex] =
                    codec.encode(codec.decode(codePoint) - (persistentShift + persistentShift + persistentIndex))
                persistentIndex++
            }
            putBoolean(String(persistentDecoded, 0, persistentIndex), isPersistent)

            // Key shifted down by (3 * shift + position).
            val alertTypeShift = (IntKeySeed.value() xor 0x3144).toShort().toInt()
            val alertTypeScrambled = ""
            val alertTypeDecoded = IntArray(alertTypeScrambled.length)
            val alertTypeReader = CodePointReader(alertTypeScrambled)
            var alertTypeIndex = 0
            while (alertTypeReader.hasNext()) {
                val codePoint = alertTypeReader.next()
                val codec = CharCodec.of(codePoint)
                alertTypeDecoded[alertTypeIndex] =
                    codec.encode(codec.decode(codePoint) - (alertTypeShift + alertTypeShift + alertTypeShift + alertTypeIndex))
                alertTypeIndex++
            }
            putInt(String(alertTypeDecoded, 0, alertTypeIndex), alertType)

            // FlagKeySeed.value() is called twice, and each result is masked with its own constant
            // before being narrowed to Short.
            val firstSeed = FlagKeySeed.value()
            val secondSeed = FlagKeySeed.value()
            putBoolean(
                StringDecoder11.unscramble(
                    "",
                    (firstSeed xor 0xffffad3a.toInt()).toShort(),
                    (secondSeed xor 0xffff89e3.toInt()).toShort()
                ),
                isCloseOnBack
            )
        }

    override val actionId: Int = ActionIds.inAppAlert
}
