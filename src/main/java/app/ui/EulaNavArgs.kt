/*
 * Navigation directions for the EULA screen. `actionId` names the navigation action. `arguments`
 * packs `accepted`, `version` and `enabled` into a new `Bundle` under keys that helper decoders
 * produce at call time. `toString` joins decoded labels with those three values. `decodeShifted`
 * rebuilds a string by subtracting a position-dependent shift from each code point.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@NavDirectionsMarker
data class EulaNavArgs(
        val accepted: Boolean = true,
        val version: Int = EulaDefaults.defaultVersion,
        val enabled: Boolean = true
) : NavDirections {
    override val actionId: Int = R.id.action_eulaFragment_to_acceptEulaDialogFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean(ArgumentKeyDecoder.decodeKey("", SeedProviderB.next().xor(15226).toShort(), SeedProviderB.next().xor(4395).toShort()), accepted)
            // The shift lambda adds the position index, so the code point at position 2 is moved
            // back by shift + 2.
            putInt(SeedHolder.seedKey().xor(18110).toShort().let { shift -> decodeShifted("") { index -> shift + index } }, version)
            putBoolean(BundleKeyDecoder.decodeKey("", SeedHolder.seedKey().xor(19094).toShort(), SeedHolder.seedKey().xor(11557).toShort()), enabled)
        }

    override fun toString(): String =
        TextDecoder.decodeString("", SeededRandom2.nextSecureInt().xor(1820).toShort(), SeededRandom2.nextSecureInt().xor(24764).toShort()) + "$accepted" +
        LabelDecoder.decodeLabel("", MersenneTwister.nextInt().xor(5774).toShort(), MersenneTwister.nextInt().xor(190).toShort()) + "$version" +
                HashConstants.getHash().xor(28501).toShort().let { shift -> decodeShifted("") { index -> shift + shift + index } } + "$enabled" +
                SeedHolder.seedKey().xor(4027).toShort().let { shift -> decodeShifted("") { index -> shift + shift + shift + index } }
}

// Decodes an obfuscated string by moving each code point back by the shift for its position.
private inline fun decodeShifted(encoded: String, shift: (Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never less than the code point count, so the
    // writes stay in range and `count` trims the unused tail.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        codePoints[count] = codec.charOf(codec.codeOf(codePoint) - shift(count))
        count++
    }
    return String(codePoints, 0, count)
}
