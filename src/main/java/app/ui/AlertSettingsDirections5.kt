/*
 * Describes one navigation action to the alert settings screen that carries four arguments: a
 * profile type, an alert type, an enabled flag and a level. actionId fixes which action runs, and
 * arguments packs each property into a new Bundle under a key computed at runtime. For the two
 * object arguments, it picks Parcelable or Serializable storage from the declared class. Equality
 * covers all four properties, and toString mixes runtime-decoded labels with them.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

/**
 * Navigation directions for an alert settings action with arguments.
 */
@MarkerAnnotation
data class AlertSettingsDirections5(
    val type: AlertProfileType,
	val types: AlertTypes = AlertTypes.UrgentLow,
	val enabled: Boolean = true,
	val level: Int = ResourceIds97.defaultLevel
) : NavDirections {

    override val actionId: Int = ResourceIds35.alertSettingsAction

    /**
     * This is recomputed on every read: each access builds a new Bundle and derives every key
     * again from new calls to the seed sources.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            val typesSeed = SeedRandom.nextInt()
            // The seed is combined with two masks and truncated to Short before it is passed to
            // the key decoder.
            val typesKey = PhotoPickerScreen.decodeString("", (((typesSeed and (-12650).inv()) or (typesSeed.inv() and 0x3169.inv())).toShort()))
            // The check is made on the declared class, so every AlertTypes value takes the same
            // branch, and Parcelable is chosen when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                result.putParcelable(typesKey, this.types as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                result.putSerializable(typesKey, this.types)
            }
            // Decodes the argument key for the profile type.
            val profileSeed = HashConstants.getHash()
            // Truncating to Short and widening back sign-extends, so the shift lies in
            // -32768..32767.
            val profileShift = (profileSeed xor 0x3592).toShort().toInt()
            // The array is sized to the source length, while index counts the code points actually
            // written, and the String is built from only those.
            val keyCodePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
            	val codePoint = cursor.next()
            	val codec = FieldCodec.of(codePoint)
            	val offset = codec.offset(codePoint)
            	// Each position adds three times the shift plus its index, so with a shift of 2
            	// the code point at index 2 is offset by 8.
            	val state = profileShift + profileShift + profileShift + index
            	val value = offset + state
            	keyCodePoints[index] = codec.decode(value)
            	index++
            }
            val key = String(keyCodePoints, 0, index)
            // If AlertProfileType implements neither interface, reading arguments throws an
            // exception whose message is the class name followed by a decoded suffix.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable(key, this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(key, this.type)
            } else {
                val messageSeed = RandomSource.nextInt3()
                val message = ActivityDetailHandler.describe("", (messageSeed xor 0x5d50).toShort(), (RandomSource.nextInt3() xor 0x1f0).toShort())
                throw UnsupportedOperationException(AlertProfileType::class.java.getName() + message)
            }
            // The Boolean and Int arguments are stored directly, with no type check.
            val enabledSeed = MersenneTwister.nextInt()
            val enabledKey = StringDecoder3.decodeKey("", (enabledSeed xor 0x67a4).toShort())
            result.putBoolean(enabledKey, this.enabled);
            val levelSeed = SeedRandom.nextInt()
            val levelKey = PairSensorScreens.intKey("", (levelSeed xor -501).toShort())
            result.putInt(levelKey, this.level);
            return result
        }

    // Labels are decoded at runtime.
    override fun toString(): String {
        // On each call, label fragments are decoded and placed before type, types, enabled and
        // level in that order, with one fragment at the end.
        return TextDecoder.decode("", (RandomSource.nextInt3() xor 0xdce).toShort()) + type +
            TextPairDecoder.decode("", (NoiseSource.nextInt() xor 0x5815).toShort(), (NoiseSource.nextInt() xor 0x7693).toShort()) +
            types + LabelDecoder.decode("", (RandomSource.nextInt3() xor 0x5633).toShort()) + enabled +
            SymbolDecoder.decode("", (RandomSource.nextInt3() xor 0x6fbe).toShort()) + level +
            GlyphDecoder.decode("", (MersenneTwister.nextInt() xor 0x1dbb).toShort(), (MersenneTwister.nextInt() xor 0x4b00).toShort())
    }
}
