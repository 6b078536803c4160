/*
 * Builds a PlaybackArgs from a Bundle by reading a boolean, an int and a string, each under a key
 * produced at runtime from a seed value and a per-character transform. Each read checks
 * containsKey first, so an absent key yields this method's own default instead of the Bundle
 * getter's fallback.
 */
package app.ui

import android.os.Bundle

/** Reads [PlaybackArgs] values out of a bundle; keys that are missing fall back to defaults. */
object BundleReader {

    @JvmStatic
    fun read(bundle: Bundle): PlaybackArgs {
        // Set before any read so that values stored in the Bundle are unpacked with the class
        // loader that loaded PlaybackArgs.
        bundle.classLoader = PlaybackArgs::class.java.classLoader

        // Key strings are stored encoded and decoded at runtime.
        val flagShift = (PcgRandom.getSeedInt() xor 0x3584).toShort().toInt()
        val flagStep = (PcgRandom.getSeedInt() xor 0x736a).toShort().toInt()
        val flagCodes = IntArray("".length)
        val flagCursor = StringCursor("")
        var flagLength = 0
        while (flagCursor.hasNext()) {
            val c = flagCursor.next()
            val codec = CharCodec.forChar(c)
            // Each code is lowered by its index times step, XORed with shift, so the same
            // character maps to a different result at each position.
            flagCodes[flagLength] = codec.fromCode(codec.toCode(c) - ((flagLength * flagStep) xor flagShift))
            flagLength++
        }
        val flagKey = String(flagCodes, 0, flagLength)
        val hasFlagKey = bundle.containsKey(flagKey)
        // An absent flag defaults to true, not to getBoolean's false.
        val boolValue = if (hasFlagKey) bundle.getBoolean(flagKey) else true

        val intKey = KeyDecoder.decode("", (SeedHolder.getSeedInt() xor 0x3890).toShort())
        val hasIntKey = bundle.containsKey(intKey)
        val intValue = if (hasIntKey) bundle.getInt(intKey) else ResourceIds97.DEFAULT_VALUE

        val stringShift = (RandomSource.getPseudoRandom() xor 0x2422).toShort().toInt()
        val stringCodes = IntArray("".length)
        val stringCursor = StringCursor("")
        var stringLength = 0
        while (stringCursor.hasNext()) {
            val c = stringCursor.next()
            val codec = CharCodec.forChar(c)
            // The added offset is three times shift plus the character's index.
            stringCodes[stringLength] = codec.fromCode(3 * stringShift + stringLength + codec.toCode(c))
            stringLength++
        }
        val stringKey = String(stringCodes, 0, stringLength)
        val hasStringKey = bundle.containsKey(stringKey)
        // An absent string stays null.
        val stringValue = if (hasStringKey) bundle.getString(stringKey) else null

        return PlaybackArgs(
            boolValue,
            intValue,
            stringValue
        )
    }
}
