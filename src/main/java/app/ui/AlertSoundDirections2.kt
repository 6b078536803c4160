/*
 * Describes a navigation action that carries an alert profile, a sound setting type, an enabled
 * flag and a level. Reading arguments builds a new Bundle, derives each key at run time through
 * decoding helpers, and stores each of the two typed values as Parcelable or Serializable,
 * depending on which interface its class implements. The equality, hash and text methods are
 * written out over the same four properties, and toString also decodes its labels on every call.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import java.io.Serializable

/**
 * Only profileType is required; the other three fall back to LOW_ALERT, true and
 * ResourceIds97.defaultLevel.
 */
public data class AlertSoundDirections2(
    public val profileType: AlertProfileType,
    public val soundType: SoundSettingViewModel.SoundSettingType = SoundSettingViewModel.SoundSettingType.LOW_ALERT,
    public val enabled: Boolean = true,
    public val level: Int = ResourceIds97.defaultLevel
) : NavDirections {
    override val actionId: Int = ResourceIds35.actionId

    /**
     * A getter with no backing field, so every read decodes the keys again and returns a separate
     * Bundle.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a type that implements both interfaces is stored with
            // putParcelable.
            val soundTypeParcelable =
                Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)
            // The key depends on what HashConstants.getHash returns at this moment, so the decoded
            // key name follows that value.
            val encKey = (HashConstants.getHash() xor 0x43b4).toShort()
            val enc1 = IntArray("".length)
            val cur1 = StringCursor("")
            var idx1 = 0
            while (cur1.hasNext()) {
                val c1 = cur1.nextCodePoint()
                val fc1 = FieldCodec.of(c1)
                val o1 = fc1.offset(c1)
                val doubled = encKey + encKey
                // Each code point is moved back by twice the key plus its index; with a key of 5,
                // the entry at index 2 drops by 12.
                enc1[idx1] = fc1.fix(o1 - (doubled + idx1))
                idx1++
            }
            // Only the first idx1 slots hold decoded code points, so the string is cut to that
            // count.
            val targetKey = String(enc1, 0, idx1)
            if (soundTypeParcelable) {
                result.putParcelable(targetKey, soundType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                result.putSerializable(targetKey, soundType as Serializable)
            }
            val profileParcelable = Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)
            val targetKey4 = HealthSystemsScreenKt.decode("", (PcgRandom.getSeedInt() xor 19915).toShort())
            if (profileParcelable) {
                result.putParcelable(targetKey4, profileType as Parcelable)
            } else {
                // Unlike the sound type, a profile type that is neither Parcelable nor
                // Serializable stops the build with an exception naming its class.
                if (!Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    throw UnsupportedOperationException(
                        AlertProfileType::class.java.name + ExceptionMessages.decode("", (NoiseLayer.createMask() xor 0x291).toShort())
                    )
                }
                result.putSerializable(targetKey4, profileType as Serializable)
            }
            val keyNameS = ArgumentKeys.decode(
                "",
                (HashConstants.getHash() xor 0x1ed2).toShort(),
                (HashConstants.getHash() xor 0x3e68).toShort()
            )
            result.putBoolean(keyNameS, enabled)
            val keyExpire = PhotoPickerScreen.decodeString("", (SeedRandom.nextInt() xor -5022).toShort())
            // The flag and the level are primitives, so they go in directly with no interface
            // check.
            result.putInt(keyExpire, level)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance can pass this check, because the test uses is rather than an exact
        // class match.
        if (other !is AlertSoundDirections2) return false
        if (profileType != other.profileType) return false
        if (soundType != other.soundType) return false
        if (enabled != other.enabled) return false
        if (level != other.level) return false
        return true
    }

    override fun hashCode(): Int {
        // Parts are folded in declaration order with a multiplier of 31; if each part hashed to 1,
        // the result would be ((1·31+1)·31+1)·31+1 = 30784.
        return ((profileType.hashCode() * 31 + soundType.hashCode()) * 31 + enabled.hashCode()) * 31 +
            level.hashCode()
    }

    override fun toString(): String {
        val valA = profileType
        val valB = soundType
        val valC = enabled
        val valD = level
        val keyType = StringDecoder3.decode("", (SeedRandom.nextInt() xor -30462).toShort())
        val keySoundType = decode("", (NoiseLayer.createMask() xor 25595).toShort())
        val enabledMask = (SeedRandom.nextInt() xor -13161).toShort()
        val enabledOffset = (SeedRandom.nextInt() xor -19218).toShort()
        val enc = IntArray("".length)
        val cur = StringCursor("")
        var idx = 0
        while (cur.hasNext()) {
            val c = cur.nextCodePoint()
            val fc = FieldCodec.of(c)
            // Each position subtracts the mask plus its index, then the fixed offset.
            enc[idx] = fc.fix(fc.offset(c) - (enabledMask + idx) - enabledOffset)
            idx++
        }
        val keyEnabled = String(enc, 0, idx)
        val keyLevel = NoticeComposables.decode("", (SeedProviderB.nextSeed() xor 737).toShort())
        val suffix = SuffixDecoder.decode(
            "",
            (SeededRandom2.nextSecureInt() xor 16054).toShort(),
            (SeededRandom2.nextSecureInt() xor 8141).toShort()
        )
        // Labels and values alternate in declaration order, and the decoded suffix closes the
        // text.
        return buildString {
            append(keyType)
            append(valA)
            append(keySoundType)
            append(valB)
            append(keyEnabled)
            append(valC)
            append(keyLevel)
            append(valD)
            append(suffix)
        }
    }
}
