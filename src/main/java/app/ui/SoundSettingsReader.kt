/*
 * Rebuilds a sound-setting screen's arguments from a Bundle. For each of four entries it first
 * reconstructs the Bundle key, then reads the value if that key is present, and otherwise keeps a
 * default. The enabled, type and profile keys and a shared error suffix are rebuilt inline by
 * shifting each code point back by a position-dependent amount. The volume key and both null-value
 * messages come from decoder helpers.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel.SoundSettingType
import java.io.Serializable

public class SoundSettingsReader {
    public companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SoundSettingFragmentArgs {
            // Set before any read so that Parcelable or Serializable values resolve through the
            // args class's class loader.
            bundle.classLoader = SoundSettingFragmentArgs::class.java.classLoader

            // Bundle keys and messages are stored encoded and decoded at runtime
            val enabledBase = (KeySeedAlpha.value() xor 0x5455).toShort().toInt()
            val enabledStep = (KeySeedAlpha.value() xor 0x5019).toShort().toInt()
            // Sized by the source's char count. Each code point fills one slot, so enabledLength
            // never exceeds this size.
            val enabledCodes = IntArray("".length)
            val enabledCursor = CodePointCursor("")
            var enabledLength = 0
            while (enabledCursor.hasNext()) {
                val codePoint = enabledCursor.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                // Shifts cycle through ShiftTable.SHIFTS by position. At index 2 the offset drops
                // by (2 * enabledStep + enabledBase) xor SHIFTS[2 % size].
                val shift = ShiftTable.SHIFTS[enabledLength % ShiftTable.SHIFTS.size].toInt()
                enabledCodes[enabledLength] = shifter.fromOffset(
                    shifter.toOffset(codePoint) - ((enabledLength * enabledStep + enabledBase) xor shift)
                )
                enabledLength++
            }
            val enabledKey = String(enabledCodes, 0, enabledLength)
            var enabled = true
            // A missing key leaves enabled true. Volume below likewise keeps
            // DefaultValues.DEFAULT_VOLUME.
            if (bundle.containsKey(enabledKey)) {
                enabled = bundle.getBoolean(enabledKey)
            }

            val volumeFirst = (KeySeedBeta.value() xor 0x8523).toShort()
            val volumeSecond = (KeySeedBeta.value() xor 0x8cda).toShort()
            val volumeKey = PairKeyDecoder.decode("", volumeFirst, volumeSecond)
            var volume = DefaultValues.DEFAULT_VOLUME
            if (bundle.containsKey(volumeKey)) {
                volume = bundle.getInt(volumeKey)
            }

            val typeBase = (KeySeedGamma.value() xor 0x5c6e).toShort().toInt()
            val typeOffset = (KeySeedGamma.value() xor 0x303f).toShort().toInt()
            val typeCodes = IntArray("".length)
            val typeCursor = CodePointCursor("")
            var typeLength = 0
            while (typeCursor.hasNext()) {
                val codePoint = typeCursor.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                // Unlike the enabled key, there is no xor here and the shift grows by one per
                // position. At index 3 the offset gains typeBase + 3 and loses typeOffset.
                typeCodes[typeLength] = shifter.fromOffset(
                    typeBase + typeLength + shifter.toOffset(codePoint) - typeOffset
                )
                typeLength++
            }
            val typeKey = String(typeCodes, 0, typeLength)
            val hasType = bundle.containsKey(typeKey)

            val suffixBase = (KeySeedGamma.value() xor 0x76ce).toShort().toInt()
            val suffixCodes = IntArray("".length)
            val suffixCursor = CodePointCursor("")
            var suffixLength = 0
            while (suffixCursor.hasNext()) {
                val codePoint = suffixCursor.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                // Each code point moves back by twice suffixBase plus its index, so index 4 drops
                // by 2 * suffixBase + 4.
                suffixCodes[suffixLength] = shifter.fromOffset(
                    shifter.toOffset(codePoint) - (suffixBase + suffixBase + suffixLength)
                )
                suffixLength++
            }
            // Shared by the type and profile checks, which append it to the failing class name.
            val unsupportedTypeSuffix = String(suffixCodes, 0, suffixLength)

            var type: SoundSettingType = SoundSettingType.SIGNAL_LOSS
            if (hasType) {
                // The value is read only if the enum type is Parcelable or Serializable. Otherwise
                // the method throws UnsupportedOperationException.
                if (!Parcelable::class.java.isAssignableFrom(SoundSettingType::class.java) && !Serializable::class.java.isAssignableFrom(SoundSettingType::class.java)) {
                    throw UnsupportedOperationException(SoundSettingType::class.java.name + unsupportedTypeSuffix)
                }
                // An absent key keeps SIGNAL_LOSS. A stored null throws IllegalArgumentException,
                // and a value of another type fails the cast.
                type = bundle[typeKey] as SoundSettingType?
                    ?: throw IllegalArgumentException(ShortKeyDecoder.decode("", (KeySeedDelta.value() xor 0x36ae).toShort()))
            }

            val profileBase = (KeySeedEpsilon.value() xor 0x7d32).toShort().toInt()
            val profileStep = (KeySeedEpsilon.value() xor 0x46ac).toShort().toInt()
            val profileCodes = IntArray("".length)
            val profileCursor = CodePointCursor("")
            var profileLength = 0
            while (profileCursor.hasNext()) {
                val codePoint = profileCursor.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                // Here the position product is xored with profileBase rather than added to it.
                profileCodes[profileLength] = shifter.fromOffset(
                    shifter.toOffset(codePoint) - ((profileLength * profileStep) xor profileBase)
                )
                profileLength++
            }
            val profileKey = String(profileCodes, 0, profileLength)

            var alertProfileType: AlertProfileType = AlertProfileType.PRIMARY
            if (bundle.containsKey(profileKey)) {
                if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) && !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    throw UnsupportedOperationException(AlertProfileType::class.java.name + unsupportedTypeSuffix)
                }
                // Same rules as the type: an absent key keeps PRIMARY, and null throws.
                alertProfileType = bundle[profileKey] as AlertProfileType?
                    ?: throw IllegalArgumentException(OffsetDecoder.decode("", (KeySeedZeta.value() xor 0x5db3).toShort()))
            }
            return SoundSettingFragmentArgs(enabled, volume, type, alertProfileType)
        }
    }
}
