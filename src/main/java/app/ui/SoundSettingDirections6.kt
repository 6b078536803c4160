/*
 * Describes one navigation action to a sound-setting screen. The constructor holds an alert
 * profile type, a sound setting type, an enabled flag and a level, and the navigation library
 * reads actionId and arguments to carry them over. Every argument key, and every label in
 * toString, is rebuilt on each call. The private decode helper or KeyDecoder, LabelDecoder and
 * SeparatorDecoder does the rebuilding, each fed shift values made from a seed object xored with a
 * constant. No state is kept between calls beyond the constructor values.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import java.io.Serializable

data class SoundSettingDirections6(
    val type: AlertProfileType,
    val soundSettingType: SoundSettingViewModel.SoundSettingType = SoundSettingViewModel.SoundSettingType.LOW_ALERT,
    val enabled: Boolean = true,
    val level: Int = LevelDefaults.initialLevel
) : NavDirections {
    override val actionId: Int = ResourceIds35.actionId

    /**
     * A new Bundle is built on every read and filled in order: sound setting type, type, enabled,
     * level.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Argument keys are stored encoded and decoded on each call.
            val soundSettingTypeBase = (OffsetSeed.value() xor 0x1143).toShort().toInt()
            val soundSettingTypeStep = (OffsetSeed.value() xor 0x3776).toShort().toInt()
            // Each code gains the key table entry at its index, wrapped by modulo over the table
            // size, xored with twice the base plus index times step.
            val soundSettingTypeKey = decode("") { code, index ->
                val key = KeyTable.values[index % KeyTable.values.size].toInt()
                code + (key xor (soundSettingTypeBase + soundSettingTypeBase + index * soundSettingTypeStep))
            }
            // The class check runs at runtime and Parcelable is tried first, so a type that is
            // both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                result.putParcelable(soundSettingTypeKey, this.soundSettingType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                result.putSerializable(soundSettingTypeKey, this.soundSettingType as Serializable)
            }

            val typeBase = (MixSeed.value() xor 0xd8d).toShort().toInt()
            val typeStep = (MixSeed.value() xor 0x145c).toShort().toInt()
            val typeKey = decode("") { code, index -> code + ((index * typeStep) xor typeBase) }
            // Unlike the sound setting type, a type that is neither Parcelable nor Serializable
            // throws, with the class name followed by a decoded message.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable(typeKey, this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(typeKey, this.type as Serializable)
            } else {
                val messageBase = (MessageSeed.value() xor 0x89e).toShort().toInt()
                val messageOffset = (MessageSeed.value() xor 0x6c28).toShort().toInt()
                val message = decode("") { code, index -> code - (messageBase + index) + messageOffset }
                throw UnsupportedOperationException(AlertProfileType::class.java.name + message)
            }

            val enabledBase = (ShiftSeed.value() xor 0x2446).toShort().toInt()
            val enabledKey = decode("") { code, index -> code - (enabledBase + index) }
            result.putBoolean(enabledKey, this.enabled)
            val levelKey = KeyDecoder.decode(
                "",
                (OffsetSeed.value() xor 0x4440).toShort(),
                (OffsetSeed.value() xor 0x16b2).toShort()
            )
            result.putInt(levelKey, this.level)
            return result
        }

    /**
     * Joins a decoded prefix and labels with the four values in constructor order, closing with a
     * decoded suffix.
     */
    override fun toString(): String {
        val prefix = LabelDecoder.decode(
            "",
            (PrefixSeed.value() xor 0x5235).toShort(),
            (PrefixSeed.value() xor 0x26dc).toShort()
        )
        val soundSettingTypeLabel = SeparatorDecoder.decode("", (MixSeed.value() xor 0x31b7).toShort())
        val enabledBase = (ShiftSeed.value() xor 0x1399).toShort().toInt()
        val enabledLabel = decode("") { code, index -> code - (enabledBase + enabledBase + enabledBase + index) }
        val levelBase = (MixSeed.value() xor 0xf53).toShort().toInt()
        val levelStep = (MixSeed.value() xor 0x75a1).toShort().toInt()
        val levelLabel = decode("") { code, index -> code - ((index * levelStep) xor levelBase) }
        val suffixBase = (OffsetSeed.value() xor 0x1918).toShort().toInt()
        val suffix = decode("") { code, index -> code + (index xor suffixBase) }
        return StringBuilder()
            .append(prefix).append(type)
            .append(soundSettingTypeLabel).append(soundSettingType)
            .append(enabledLabel).append(enabled)
            .append(levelLabel).append(level)
            .append(suffix)
            .toString()
    }

    // Decodes each code point of an encoded string with the given shift of its code and index.
    private fun decode(encoded: String, shift: (Int, Int) -> Int): String {
        // The array is sized by UTF-16 length, which is never less than the code-point count, so
        // writes stay in bounds.
        val codes = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            // Each code point picks its own codec, which maps it to and from the number the shift
            // works on.
            val codec = CharCodec.forCodePoint(codePoint)
            // The shift receives the code-point index held in length, not the char position in the
            // string.
            codes[length] = codec.fromCode(shift(codec.toCode(codePoint), length))
            length++
        }
        // Only the filled part of the array becomes the result.
        return String(codes, 0, length)
    }
}
