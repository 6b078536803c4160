/*
 * Serializable base route whose screen name defaults to a string decoded from two seed-derived
 * keys.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
abstract class ScreenRoute3(
    val screenName: String = KeyedStringDecoder.decode(
        "",
        (PcgRandom.getSeedInt() xor 0x230b).toShort(),
        (PcgRandom.getSeedInt() xor 6825).toShort()
    )
)
