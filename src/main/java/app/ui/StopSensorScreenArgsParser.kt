/*
 * Reads StopSensorScreenArgs from a Bundle: two boolean flags and an int that fall back to
 * defaults when their keys are absent, and a required StopSensorScreenState whose absence or null
 * value throws IllegalArgumentException.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.phoenix.ui.screens.connections.StopSensorScreenState
import java.io.Serializable

/** Parser for StopSensorScreenArgs from bundle. */
class StopSensorScreenArgsParser {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StopSensorScreenArgs {
            // Setting the class loader first lets the bundle unmarshal the state object with the
            // classes the args type can see.
            bundle.classLoader = StopSensorScreenArgs::class.java.classLoader
            val key1 = KeyDecoder.decodeKey("", (SecureSeedRandom.nextSecureInt() xor 0x5f4).toShort())
            val hasKey1 = bundle.containsKey(key1)
            // An absent key yields true, not getBoolean's default of false.
            val firstFlag = if (hasKey1) bundle.getBoolean(key1) else true
            val key2 = StringDecoder.decodeString("", (MaskSeed.nextInt() xor 0x83a).toShort())
            val secondFlag = if (bundle.containsKey(key2)) bundle.getBoolean(key2) else true
            val key3 = PairKeyDecoder.decodeString("", (SeedRandom.nextInt() xor 0xffff9dba.toInt()).toShort(), (SeedRandom.nextInt() xor 0xffffc7fa.toInt()).toShort())
            val intValue = if (bundle.containsKey(key3)) bundle.getInt(key3) else DefaultValues.DEFAULT
            val stateKey = SplitKeyDecoder.decode("", (OffsetSeed.nextInt() xor 0x36e2).toShort(), (OffsetSeed.nextInt() xor 0x5132).toShort())
            // The state has no default, so a missing key throws before anything is built.
            val state = if (!bundle.containsKey(stateKey)) {
                throw IllegalArgumentException(MessageDecoder.decode("", (SeedProvider.nextInt() xor 0x550c).toShort(), (SeedProvider.nextInt() xor 0x2c70).toShort()))
            } else {
                // The test looks only at the state type, so every call takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(StopSensorScreenState::class.java) || Serializable::class.java.isAssignableFrom(StopSensorScreenState::class.java)) {
                    // A key that is present but holds null also throws.
                    bundle.get(stateKey) as StopSensorScreenState? ?: throw IllegalArgumentException(ErrorTextDecoder.decode("", (ModulusSeed.nextInt() xor 0x50df).toShort(), (ModulusSeed.nextInt() xor 0x6c00).toShort()))
                } else {
                    val name = StopSensorScreenState::class.java.name
                    // Decodes the text appended to the class name, one code point at a time.
                    val suffixKey = (OffsetSeed.nextInt() xor 0x15fd).toShort()
                    val encoded = ""
                    val codePoints = IntArray(encoded.length)
                    val cursor = CodePointCursor(encoded)
                    var count = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CharMapper.forCodePoint(codePoint)
                        // Each code point is shifted back by suffixKey plus its index, so the
                        // third one moves down by suffixKey + 2.
                        codePoints[count] = mapper.fromOffset(mapper.toOffset(codePoint) - (suffixKey + count))
                        count++
                    }
                    // This branch never returns a value; it always throws, with the class name in
                    // the message.
                    throw UnsupportedOperationException(name + String(codePoints, 0, count))
                }
            }

            return StopSensorScreenArgs(state, firstFlag, secondFlag, intValue)
        }
    }
}
