/*
 * Carries four values (an alert profile type, a sound setting type, an enabled flag and a level)
 * to the navigation action given by NavActionIds.soundSetting. Every read of arguments builds a
 * new Bundle and writes each value under a key that is computed at that moment from a seed value
 * and a decoder helper. Each enum-like value is stored as Parcelable or Serializable, chosen by a
 * check on its declared class. The component functions, copy, equals, hashCode and toString give
 * the class data-class style behaviour over the same four fields.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel.SoundSettingType
import java.io.Serializable

class AlertSoundDirections9(
        val alertProfileType: AlertProfileType,
        val soundSettingType: SoundSettingType = SoundSettingType.TECHNICAL_ALERTS,
        val enabled: Boolean = true,
        val level: Int = AlertDefaults.defaultLevel
    ) : NavDirections {
    /**
     * The action id is the same for every instance, so equals and hashCode leave it out.
     */
    override val actionId: Int = NavActionIds.soundSetting
    /**
     * The key strings are rebuilt on each access, and no Bundle is cached between reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            val profileKey = TextDecoder.decode("", (ProfileKeySeed.value() xor 0x4025).toShort())
            // The check uses the declared class, not the runtime object, so every instance takes
            // the same branch; Parcelable is tried first if both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable(profileKey, this.alertProfileType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(profileKey, this.alertProfileType)
            } else {
                // The message text is decoded code point by code point at runtime
                val messageStart = (MessageSeed.value() xor 0x332d).toShort()
                val messageStep = (MessageSeed.value() xor 0x4aca).toShort()
                val messageCodePoints = IntArray("".length)
                val messageReader = CodePointReader("")
                var messageCount = 0
                // The character at index i is shifted down by KeyTable.values[i % size] xor (i *
                // step + start); with a table of 4 entries, index 5 uses entry 1, so the table
                // repeats.
                while (messageReader.hasMore()) {
                    val codePoint = messageReader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    val keyValue = KeyTable.values[messageCount % KeyTable.values.size]
                    messageCodePoints[messageCount] =
                        codec.encode(decoded - (keyValue.toInt() xor (messageCount * messageStep + messageStart)))
                    messageCount++
                }
                // If the type is neither Parcelable nor Serializable, reading arguments throws,
                // and the exception message is the class name followed by the text built above.
                throw UnsupportedOperationException(AlertProfileType::class.java.getName() + String(messageCodePoints, 0, messageCount))
            }
            val soundSettingKey = PairedTextDecoder.decode(
                "",
                (SeedSource.value() xor 0xba8).toShort(),
                (SeedSource.value() xor 0x2248).toShort()
            )
            // This has no else branch, so a type that is neither Parcelable nor Serializable is
            // left out of the Bundle without an error.
            if (Parcelable::class.java.isAssignableFrom(SoundSettingType::class.java)) {
                result.putParcelable(soundSettingKey, this.soundSettingType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SoundSettingType::class.java)) {
                result.putSerializable(soundSettingKey, this.soundSettingType)
            }
            val enabledKeyBase = (EnabledKeySeed.value() xor 0x1b4d).toShort()
            val enabledKeyStep = (EnabledKeySeed.value() xor 0x7f32).toShort()
            val enabledKeyCodePoints = IntArray("".length)
            val enabledKeyReader = CodePointReader("")
            var enabledKeyCount = 0
            while (enabledKeyReader.hasMore()) {
                val codePoint = enabledKeyReader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                // Infix xor binds more loosely than *, so index i adds base xor (i * step); at
                // index 0 that is just base.
                enabledKeyCodePoints[enabledKeyCount] =
                    codec.encode((enabledKeyBase.toInt() xor enabledKeyCount * enabledKeyStep) + decoded)
                enabledKeyCount++
            }
            result.putBoolean(String(enabledKeyCodePoints, 0, enabledKeyCount), this.enabled)
            result.putInt(KeyTextDecoder.decode("", (LevelKeySeed.value() xor -2302).toShort()), this.level)
            return result
        }

    /**
     * The component functions follow declaration order, so destructuring gives profile type, sound
     * type, enabled and level.
     */
    fun component1(): AlertProfileType = alertProfileType

    fun component2(): SoundSettingType = soundSettingType

    fun component3(): Boolean = enabled

    fun component4(): Int = level

    /**
     * Fields that are not passed keep their current values, and the result is always a new
     * instance.
     */
    fun copy(
        alertProfileType: AlertProfileType = this.alertProfileType,
        soundSettingType: SoundSettingType = this.soundSettingType,
        enabled: Boolean = this.enabled,
        level: Int = this.level
    ): AlertSoundDirections9 = AlertSoundDirections9(alertProfileType, soundSettingType, enabled, level)

    /**
     * Two instances are equal only when all four fields match; profile and sound types use their
     * own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertSoundDirections9) return false
        if (alertProfileType != other.alertProfileType) return false
        if (soundSettingType != other.soundSettingType) return false
        if (enabled != other.enabled) return false
        if (level != other.level) return false
        return true
    }

    /**
     * The fields are folded in declaration order with multiplier 31, using the same fields as
     * equals so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = alertProfileType.hashCode() * 31 + soundSettingType.hashCode()
        result = result * 31 + enabled.hashCode()
        return result * 31 + level.hashCode()
    }

    /**
     * The output places runtime-decoded labels around the field values in the order profile type,
     * sound type, enabled, level.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(
                LabelDecoder.decode(
                    "",
                    (DispatchSeed.value() xor 0x124a).toShort(),
                    (DispatchSeed.value() xor 0x584c).toShort()
                )
            )
            .append(alertProfileType)
            .append(
                FieldTextDecoder.decode(
                    "",
                    (LabelSeed.value() xor 0x476a).toShort(),
                    (LabelSeed.value() xor 0x1945).toShort()
                )
            )
            .append(soundSettingType)
            .append(ShortTextDecoder.decode("", (SeedSource.value() xor 0x413).toShort()))
            .append(enabled)
        val partStep = (DispatchSeed.value() xor 0x1138).toShort()
        val partCodePoints = IntArray("".length)
        val partReader = CodePointReader("")
        var partCount = 0
        while (partReader.hasMore()) {
            val codePoint = partReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            // Infix xor binds more loosely than *, so index i subtracts three times partStep plus
            // i: index 0 subtracts 3·partStep, and index 1 subtracts one more.
            partCodePoints[partCount] = codec.encode(decoded - (partStep + partStep + partStep + partCount))
            partCount++
        }
        builder.append(String(partCodePoints, 0, partCount)).append(level)
        val endBase = (SuffixSeed.value() xor 0x484b).toShort()
        val endStep = (SuffixSeed.value() xor 0x4cc4).toShort()
        val endCodePoints = IntArray("".length)
        val endReader = CodePointReader("")
        var endCount = 0
        while (endReader.hasMore()) {
            val codePoint = endReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Index i subtracts (i * endStep) xor endBase, so index 0 subtracts endBase alone.
            endCodePoints[endCount] = codec.encode(codec.decode(codePoint) - (endCount * endStep xor endBase.toInt()))
            endCount++
        }
        return builder.append(String(endCodePoints, 0, endCount)).toString()
    }
}
