package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class NavActionArgs(
    val enabled: Boolean = true,
    val index: Int = ResourceIds97.DEFAULT_INDEX,
    val visible: Boolean = true
) : NavDirections {

    override val actionId: Int = ResourceIds35.ACTION_ID

    /**
     * Converts the arguments held by this object to a Bundle in order to be
     * passed to the associated navigation graph destination
     *
     * @return Bundle containing the arguments to be applied to the associated
     *         navigation graph destination when this NavDirections is used to
     *         generate a NavAction for the Navigation library
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            val enabledSeed = SeedHolder.seedKey()
            result.putBoolean(
                StatusBannerUi.decodeKey(
                    "",
                    (enabledSeed xor 0x390a).toShort(),
                    (SeedHolder.seedKey() xor 0x601e).toShort()
                ),
                enabled
            )
            // Decodes the key for the index argument code point by code point
            val shift = (CodeSeedHolder.seedKey() xor 0xffffbf9a.toInt()).toShort()
            val offset = (CodeSeedHolder.seedKey() xor 0xfffff067.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codePoints[length] = codec.encode(codec.decode(codePoint) - (shift + length) + offset)
                length++
            }
            result.putInt(String(codePoints, 0, length), index)
            val visibleSeedHi = MaskSeedHolder.seedKey()
            val visibleSeedLo = MaskSeedHolder.seedKey()
            result.putBoolean(
                ScreensKt.decodeKey(
                    "",
                    (visibleSeedHi xor 0x415c).toShort(),
                    (visibleSeedLo xor 0x692d).toShort()
                ),
                visible
            )
            return result
        }
}
