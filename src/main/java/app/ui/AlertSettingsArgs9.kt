/*
 * Rebuilds a SoundSettingArgs from a navigation Bundle, reading four values in a fixed order: an
 * optional string array, an alert profile type, a sound setting type and an alert sound. Each
 * Bundle key is computed at runtime by passing a seed-provider value, xored with a constant, to a
 * decoder, so no key is a literal. A missing key falls back to a default: null, PRIMARY,
 * SIGNAL_LOSS or VIBRATE_ONLY. A key that is present but holds null throws
 * IllegalArgumentException. Each of the three typed values must be of a Parcelable or Serializable
 * class, or an UnsupportedOperationException is thrown.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import java.io.Serializable

class AlertSettingsArgs9 {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SoundSettingArgs {
            // Sets the Bundle's class loader to the one that loaded SoundSettingArgs, so stored
            // Parcelable or Serializable values can be unmarshalled with the app's classes when
            // they are read below.
            bundle.setClassLoader(SoundSettingArgs::class.java.classLoader)
            val seed = SeedProvider5.nextInt()
            val alertSoundsKey = StringDecoder14.decodeString(
                "",
                (seed xor 0x4260).toShort()
            )
            // Unlike the other three values, the array has no default and no null check. An absent
            // key gives null, and a present key passes through whatever getStringArray returns.
            val alertSounds: Array<String>? =
                if (bundle.containsKey(alertSoundsKey)) bundle.getStringArray(alertSoundsKey) else null
            val profileSeed = SeedProvider.getSeedInt()
            val profileTypeKey = StringDecoder16.decode(
                "",
                (profileSeed xor 0x142b).toShort()
            )
            val hasProfileType = bundle.containsKey(profileTypeKey)
            // The suffix is computed once, before any branch runs, and is appended to the class
            // name in all three UnsupportedOperationException messages below, even when none of
            // them is thrown.
            val unsupportedSeed = SeededRandom2.nextSecureInt()
            val unsupportedSuffix = StringDecoder10.decode(
                "",
                (unsupportedSeed xor 0x2834).toShort()
            )
            val alertProfileType: AlertProfileType
            if (hasProfileType) {
                // Guards the untyped Bundle.get cast below: the target class must implement
                // Parcelable or Serializable, the only kinds of object value this reader accepts.
                if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) && !Serializable::class.java.isAssignableFrom(
                        AlertProfileType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        AlertProfileType::class.java.name + unsupportedSuffix
                    )
                }
                val temp = bundle.get(profileTypeKey) as AlertProfileType?
                if (temp == null) {
                    throw IllegalArgumentException(
                        ExceptionMessages.message(
                            "", run {
                                val seed = SeedProvider3.seedKey()
                                (seed xor 0xbc5).toShort()
                            }
                        )
                    )
                }
                alertProfileType = temp
            } else {
                alertProfileType = AlertProfileType.PRIMARY
            }
            val seedKey = SeedProvider3.seedKey()
            val soundTypeKey = (seedKey xor 0x13bf).toShort()
            val seedKey2 = SeedProvider3.seedKey()
            // Since 0x71fe equals 29182, this bit expression equals seedKey2 xor 0x71fe, because
            // (a or k) and (not a or not k) keeps exactly the bits where a and k differ.
            val soundTypeOffset = ((seedKey2 or 0x71fe) and (seedKey2.inv() or 29182.inv())).toShort()
            val soundTypeCodes = IntArray("".length)
            val soundTypeReader = CodePointReader("")
            var soundTypeLength = 0
            // Transforms each code point in reading order. The code at index i is decoded, reduced
            // by soundTypeKey + i and by soundTypeOffset, then re-encoded, so at index 2 the total
            // subtracted is soundTypeKey + 2 + soundTypeOffset. The array is sized to the source
            // length, and soundTypeLength ends as the number of codes actually written.
            while (soundTypeReader.hasNext()) {
                val codePoint = soundTypeReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                soundTypeCodes[soundTypeLength] =
                    codec.encode(codec.decode(codePoint) - (soundTypeKey + soundTypeLength) - soundTypeOffset)
                soundTypeLength++
            }
            val soundSettingTypeKey = String(soundTypeCodes, 0, soundTypeLength)
            val soundSettingType: SoundSettingViewModel.SoundSettingType
            if (bundle.containsKey(soundSettingTypeKey)) {
                if (!Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java) && !Serializable::class.java.isAssignableFrom(
                        SoundSettingViewModel.SoundSettingType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        SoundSettingViewModel.SoundSettingType::class.java.name + unsupportedSuffix
                    )
                }
                val temp =
                    bundle.get(soundSettingTypeKey) as SoundSettingViewModel.SoundSettingType?
                if (temp == null) {
                    throw IllegalArgumentException(
                        StringDecoder2.decode(
                            "",
                            ((SeedProvider.getSeedInt() xor 6901).toShort()).toShort()
                        )
                    )
                }
                soundSettingType = temp
            } else {
                soundSettingType = SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS
            }
            val nextSecureInt = SeededRandom2.nextSecureInt()
            // This decoder takes two seed-derived shorts, drawn from two separate nextSecureInt
            // calls in argument order.
            val alertSoundKey = StringDecoder7.decodeThree(
                "",
                (nextSecureInt xor 0x3e04).toShort(),
                (SeededRandom2.nextSecureInt() xor 20427).toShort()
            )
            val alertSound: AlertSound
            if (bundle.containsKey(alertSoundKey)) {
                if (!Parcelable::class.java.isAssignableFrom(AlertSound::class.java) && !Serializable::class.java.isAssignableFrom(
                        AlertSound::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        AlertSound::class.java.name + unsupportedSuffix
                    )
                }
                val temp = bundle.get(alertSoundKey) as AlertSound?
                if (temp == null) {
                    throw IllegalArgumentException(
                        StringDecoder5.decode(
                            "",
                            (SeedSource.nextInt() xor 0xfffff124.toInt()).toShort()
                        )
                    )
                }
                alertSound = temp
            } else {
                alertSound = AlertSound.VIBRATE_ONLY
            }
            // The constructor arguments follow the read order: array, profile type, sound setting
            // type, then sound.
            return SoundSettingArgs(
                alertSounds,
                alertProfileType,
                soundSettingType,
                alertSound
            )
        }
    }

}
