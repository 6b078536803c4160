/*
 * Reads a dialog's arguments out of a Bundle into an AlertSettingsArgs3, falling back to a default
 * for each key that is absent. Each key name is built at run time, either by a decoding call or by
 * an inline loop, just before its lookup. The two enum values are read with Bundle.get and cast,
 * so a key that is present but holds null fails with IllegalArgumentException. The four values are
 * passed to the constructor in the order they are read.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

/**
 * Parse a Bundle and give back the AlertSettingsArgs3 it holds, using defaults for missing keys.
 */
class AlertDialogArgsParser {

    fun fromBundle(bundle: Bundle): AlertSettingsArgs3 {
        // Custom Parcelable or Serializable values are unmarshalled with the bundle's class
        // loader, so it must be set before the Bundle.get calls below or those types may not be
        // found.
        bundle.classLoader = AlertSettingsArgs3::class.java.classLoader
        val `__is_global`: Boolean
        val `__k` = HealthSystemsScreenKt.decodeKey(
            "",
            (MersenneTwister.nextInt() xor 15629).toShort()
        )
        // containsKey separates a missing key, which defaults to true, from a stored false;
        // getBoolean alone would return false for a missing key.
        `__is_global` = if (bundle.containsKey(`__k`)) bundle.getBoolean(`__k`) else true
        val cgmDataId: Int
        // The key is decoded inline, one code point at a time
        val keySalt = (SeedHolder.seedKey() xor 10159).toShort()
        val keyStep = (SeedHolder.seedKey() xor 15401).toShort()
        // The input's char length is an upper bound on its code point count, so the array is never
        // too small; only the first keyLength entries are used.
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.nextCodePoint()
            val mapper = CharMapper.forCodePoint(codePoint)
            val value = mapper.charToValue(codePoint)
            // The shift grows with position: at index 0 it is keySalt itself, and at index 2 it is
            // (2 * keyStep) xor keySalt.
            keyCodes[keyLength] = mapper.valueToChar(value - ((keyLength * keyStep) xor keySalt.toInt()))
            keyLength++
        }
        val `__k2` = String(keyCodes, 0, keyLength)
        // getInt would return 0 for a missing key, so containsKey is what lets
        // ResourceIds97.defaultValue apply instead.
        cgmDataId =
            if (bundle.containsKey(`__k2`)) bundle.getInt(`__k2`) else ResourceIds97.defaultValue
        val alertType: AlertTypes
        val `__k3` = PhotoPickerScreen.decodeString(
            "",
            (MersenneTwister.nextInt() xor 0x27d9).toShort()
        )
        // This decoded text is the message suffix for both UnsupportedOperationException branches,
        // for alert type and for profile type.
        val `__k4` = ScaffoldHelpers.decodeTag(
            "",
            (SeedSource.nextInt() xor 0xfc7).toShort()
        )
        if (bundle.containsKey(`__k3`)) {
            // This tests the declared class, not the stored value; a value of another type still
            // fails later at the cast with ClassCastException.
            if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java) || Serializable::class.java.isAssignableFrom(
                    AlertTypes::class.java
                )
            ) {
                alertType = bundle.get(`__k3`) as AlertTypes?
                    ?: throw IllegalArgumentException(StringDecoder3.decodeMessage(
                        "",
                        (SeedHolder.seedKey() xor 17798).toShort()
                    ))
            } else {
                throw UnsupportedOperationException(AlertTypes::class.java.name + `__k4`)
            }
        } else {
            alertType = AlertTypes.RisingFast
        }
        val profileType: AlertProfileType
        val `__k5` = PairSensorScreens.decodeKey(
            "",
            (SeedSource.nextInt() xor 0x358b).toShort()
        )
        if (bundle.containsKey(`__k5`)) {
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) || Serializable::class.java.isAssignableFrom(
                    AlertProfileType::class.java
                )
            ) {
                profileType = bundle.get(`__k5`) as AlertProfileType?
                    ?: run {
                        // The message is decoded inline, one code point at a time
                        val messageBase = (SeededRandom2.nextSecureInt() xor 17043).toShort()
                        val messageOffset = (SeededRandom2.nextSecureInt() xor 30662).toShort()
                        val messageCodes = IntArray("".length)
                        val messageReader = CodePointReader("")
                        var messageLength = 0
                        while (messageReader.hasNext()) {
                            val codePoint = messageReader.nextCodePoint()
                            val mapper = CharMapper.forCodePoint(codePoint)
                            val value = mapper.charToValue(codePoint)
                            messageCodes[messageLength] =
                                mapper.valueToChar(value - (messageBase + messageLength) - messageOffset)
                            messageLength++
                        }
                        throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                    }
            } else {
                throw UnsupportedOperationException(AlertProfileType::class.java.name + `__k4`)
            }
        } else {
            profileType = AlertProfileType.PRIMARY
        }
        // The argument order must match the AlertSettingsArgs3 constructor: global flag, CGM data
        // ID, alert type, profile type.
        return AlertSettingsArgs3(`__is_global`, cgmDataId, alertType, profileType)
    }
}
