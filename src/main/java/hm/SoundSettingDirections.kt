/*
 * Defines a navigation action that carries an alert profile type, a sound setting type, an enabled
 * flag and a volume to the sound setting destination. Reading arguments builds a new Bundle,
 * computing each key at run time through decodeString with seeds mixed by xor. The two typed
 * values go in as Parcelable or Serializable, chosen by class. toString builds its labels the same
 * way, and equals and hashCode cover all four fields.
 */
package hm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import java.io.Serializable

@GeneratedMarker
data class SoundSettingDirections(
    val alertProfileType: AlertProfileType,
    val soundSettingType: SoundSettingViewModel.SoundSettingType = SoundSettingViewModel.SoundSettingType.HIGH_ALERT,
    val enabled: Boolean = true,
    val volume: Int = DefaultValues.volume
) : NavDirections {
    /**
     * The destination is fixed, so only the arguments differ between instances.
     */
    override val actionId: Int = ResourceIds.actionToSoundSetting

    override val arguments: Bundle
        get() {
            // Each read builds a fresh Bundle and recomputes every key, so callers never share one
            // Bundle.
            val result = Bundle()
            // toShort().toInt() keeps the low 16 bits and sign-extends them, so an xor result of
            // 0x9000 becomes -28672.
            val soundKeyBase = (OffsetSeed.value() xor 0x7371).toShort().toInt()
            val soundKeyOffset = (OffsetSeed.value() xor 0x1fa5).toShort().toInt()
            val soundSettingKey = decodeString("") { index, code -> code - (soundKeyBase + index) + soundKeyOffset }
            // The test is on the declared class, not on the value, and Parcelable is checked first
            // when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                result.putParcelable(soundSettingKey, soundSettingType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                result.putSerializable(soundSettingKey, soundSettingType)
            }
            val alertKeyBase = (SaltSeed.value() xor 0x49c7).toShort().toInt()
            val alertKeyOffset = (SaltSeed.value() xor 0x7406).toShort().toInt()
            // Each key has its own transform, so every key must be built exactly as the reading
            // side expects.
            val alertProfileKey = decodeString("") { index, code -> alertKeyBase + index + code - alertKeyOffset }
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable(alertProfileKey, alertProfileType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(alertProfileKey, alertProfileType as Serializable)
            } else {
                // When AlertProfileType is neither Parcelable nor Serializable, reading arguments
                // throws, and the message starts with the class name.
                val messageBase = (KeySeed.value() xor 0x69d7).toShort().toInt()
                val messageStep = (KeySeed.value() xor 0x3771).toShort().toInt()
                throw UnsupportedOperationException(AlertProfileType::class.java.getName() + decodeString("") { index, code -> code - ((index * messageStep) xor messageBase) })
            }
            val enabledSeed = (ShiftSeed.value() xor 0x34ac).toShort().toInt()
            // This key shifts each code by twice the seed plus the character position.
            result.putBoolean(decodeString("") { index, code -> code - (enabledSeed + enabledSeed + index) }, this.enabled)
            val volumeSeed = (KeySeed.value() xor 0x2cc1).toShort().toInt()
            // Here the shift is three times the seed plus the position.
            result.putInt(decodeString("") { index, code -> code - (volumeSeed * 3 + index) }, this.volume)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SoundSettingDirections) return false
        if (alertProfileType != other.alertProfileType) return false
        if (soundSettingType != other.soundSettingType) return false
        if (enabled != other.enabled) return false
        if (volume != other.volume) return false
        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, as ((a*31+b)*31+c)*31+d, and Int
     * overflow wraps. It uses the same fields as equals, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var hash = alertProfileType.hashCode()
        hash = hash * 31 + soundSettingType.hashCode()
        hash = hash * 31 + enabled.hashCode()
        hash = hash * 31 + volume.hashCode()
        return hash
    }

    /**
     * Every label and the suffix are recomputed on each call, and the values follow in constructor
     * order.
     */
    override fun toString(): String {
        val prefixSeed = (PadSeed.value() xor 0x6804).toShort().toInt()
        val prefix = decodeString("") { index, code -> (prefixSeed xor index) + code }
        val soundSettingLabel = LabelDecoder.decode("", (StepSeed.value() xor 0x3bb7).toShort())
        val enabledSeed = (StepSeed.value() xor 0x1402).toShort().toInt()
        val enabledLabel = decodeString("") { index, code -> enabledSeed + index + code }
        val volumeLabel = TextDecoder.decode("", (OffsetSeed.value() xor 0x6cbb).toShort())
        val suffixBase = (MaskSeed.value() xor 0xd0d7).toShort().toInt()
        val suffixOffset = (MaskSeed.value() xor 0xd8c8).toShort().toInt()
        val suffix = decodeString("") { index, code -> code - (suffixBase + index) - suffixOffset }
        return "$prefix$alertProfileType" + "$soundSettingLabel$soundSettingType" + "$enabledLabel$enabled" + "$volumeLabel$volume" + suffix
    }

    // Decodes an obfuscated string literal code point by code point.
    private inline fun decodeString(encoded: String, transform: (index: Int, code: Int) -> Int): String {
        // codes is sized by the input length, and index counts the characters the cursor actually
        // yields.
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val table = CharTable.forChar(ch)
            // Maps the character to a code with its table, applies the transform with its 0-based
            // position, and maps the result back through the same table.
            codes[index] = table.fromCode(transform(index, table.toCode(ch)))
            index++
        }
        return String(codes, 0, index)
    }
}
