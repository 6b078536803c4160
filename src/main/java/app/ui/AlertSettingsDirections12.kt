/*
 * Holds three navigation arguments for the alert settings action, a flag, a level and a name, and
 * packs them into a Bundle each time arguments is read. The Bundle keys and the default name come
 * from decoders fed seed-derived shorts, so each key is computed on every access rather than
 * stored. toString builds a readable form by interleaving label text, built at runtime, with the
 * three property values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * As a data class, equals, hashCode and copy use flag, level and name; only toString is replaced
 * below. The name default is evaluated on each construction that omits it.
 */
data class AlertSettingsDirections12(
    val flag: Boolean = true,
    val level: Int = DefaultValues.defaultLevel,
    val name: String = StringDecoder5.decode(
        "",
        run {
            /**
             * Because 0x1d93 is 7571, the bit expression below equals seed xor 0x1d93.
             */
            val seed = SeedProvider3.seedKey()
            ((seed or 0x1d93) and (seed.inv() or 7571.inv())).toShort()
        }
    )
) : NavDirections {

    override val actionId: Int
        get() = NavigationIds.alertSettingsAction

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so callers never share one
            // instance, and changes to it do not reach this object.
            val bundle = Bundle()
            var seed = SeededRandom2.nextSecureInt()
            bundle.putBoolean(
                StringDecoder15.decodeKey(
                    "",
                    ((seed or 0x918) and (seed.inv() or 2328.inv())).toShort(),
                    (SeededRandom2.nextSecureInt() xor 0x5562).toShort()
                ), flag
            )
            // levelKey draws from RandomSource before seed is reassigned, so the two shorts passed
            // to decodeKey come from two calls made in that order.
            val levelKey = (RandomSource.nextInt3() xor 0x26fa).toShort()
            seed = RandomSource.nextInt3()
            bundle.putInt(
                StringDecoderB.decodeKey(
                    "",
                    levelKey,
                    (seed xor 0x5a56).toShort()
                ), level
            )
            bundle.putString(
                StringDecoder6.decryptString(
                    "",
                    ((SeedProvider5.nextInt() xor 26013).toShort()).toShort()
                ), name
            )
            return bundle
        }

    override fun toString(): String {
        // Text before the flag value
        val prefixKey = (SeedProvider.getSeedInt() xor 0x2544).toShort()
        val prefixStep = (SeedProvider.getSeedInt() xor 0x4048).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            // Table keys cycle through KeyTable.values by index modulo its size, and the mask
            // grows linearly with the index. At index 3 the value subtracted is KeyTable.values[3
            // % size] xor (3 * prefixStep + prefixKey).
            val tableKey = KeyTable.values[prefixLength % KeyTable.values.size]
            val mask = prefixLength * prefixStep + prefixKey
            prefixCodes[prefixLength] = codec.encode(value - (tableKey.toInt() xor mask))
            prefixLength++
        }
        val withFlag = StringBuilder().append(String(prefixCodes, 0, prefixLength)).append(flag)

        // Text between the flag and the level
        val levelSeed = SeedProvider5.nextInt()
        val levelKey = ((levelSeed or 0x28fd) and (levelSeed.inv() or 10493.inv())).toShort()
        val levelOffset = (SeedProvider5.nextInt() xor 0x2e18).toShort()
        val levelCodes = IntArray("".length)
        val levelReader = CodePointReader("")
        var levelLength = 0
        while (levelReader.hasNext()) {
            val codePoint = levelReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The code at index i loses levelKey + i and gains levelOffset before it is
            // re-encoded.
            levelCodes[levelLength] = codec.encode(codec.decode(codePoint) - (levelKey + levelLength) + levelOffset)
            levelLength++
        }
        val withLevel = withFlag.append(String(levelCodes, 0, levelLength)).append(level)

        // Text between the level and the name
        val nameSeed = RandomSource.nextInt3()
        val nameKey = ((nameSeed or 0x7195) and (nameSeed.inv() or 29077.inv())).toShort()
        val nameOffset = (RandomSource.nextInt3() xor 0x5150).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Reverses the sign pattern of the level loop: the code at index i gains nameKey + i
            // and loses nameOffset.
            nameCodes[nameLength] = codec.encode(nameKey + nameLength + codec.decode(codePoint) - nameOffset)
            nameLength++
        }
        // The text after the name is decoded from a fresh SeedProvider5 value on each toString
        // call.
        return withLevel.append(String(nameCodes, 0, nameLength)).append(name)
            .append(StringDecoder3.decode("", ((SeedProvider5.nextInt() xor 17811).toShort()).toShort()))
            .toString()
    }
}
