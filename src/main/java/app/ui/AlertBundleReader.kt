/*
 * Builds an AlertDialogArgs from a Bundle by reading four entries in turn: a boolean flag, an int
 * mode, an AlertTypes value and an AlertProfileType value. Each is looked up under a key built at
 * runtime, either by mapping the code points of a source string through GlyphCodec with offsets
 * derived from salt objects, or through KeyDecoder. A missing key yields a default. A present
 * typed entry that is null or of an unsupported class raises an exception instead.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

class AlertBundleReader {
    companion object {
        // Bundle keys and error texts are stored encoded and decoded at runtime.
        @JvmStatic
        fun read(parcel: Bundle): AlertDialogArgs {
            // Setting the class loader before any get lets the Bundle unparcel the custom
            // AlertTypes and AlertProfileType values with the app's loader rather than the
            // framework's.
            parcel.classLoader       = AlertDialogArgs::class.java.classLoader
            val flagSalt = SharedKeySalt.value()
            // Each position's mask XORs a CipherTable entry, picked by index modulo the table
            // size, with 2*flagBase + index*flagStep; with a table of 2 entries, index 3 uses
            // entry 1. The mask is added to the decoded code point before re-encoding.
            val flagBase = (flagSalt xor 0x4E06).toShort()
            val flagStep = (SharedKeySalt.value() xor 0x222A).toShort()
            val flagChars = IntArray("".length)
            val flagReader = CodePointReader("")
            var flagLength = 0
            while (flagReader.hasNext()) {
                val codePoint = flagReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val mask = CipherTable.table[flagLength % CipherTable.table.size].toInt() xor
                    (flagBase + flagBase + flagLength * flagStep)
                flagChars[flagLength] = codec.encode(mask + decoded)
                flagLength++
            }
            val k1 = String(flagChars, 0, flagLength)
            // A missing flag key defaults to true, not false.
            val flag = if (parcel.containsKey(k1)) {
                parcel.getBoolean(k1)
            } else {
                true
            }
            val modeBase = (ModeKeySalt.value() xor 0x43B8).toShort()
            val modeStep = (ModeKeySalt.value() xor 0x69F9).toShort()
            val modeChars = IntArray("".length)
            val modeReader = CodePointReader("")
            var modeLength = 0
            while (modeReader.hasNext()) {
                val codePoint = modeReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                // Unlike the flag key, no table is involved here: the mask is modeBase XOR (index
                // * modeStep), so at index 0 it is modeBase itself.
                val mask = modeBase.toInt() xor (modeLength * modeStep)
                modeChars[modeLength] = codec.encode(mask + decoded)
                modeLength++
            }
            val k2 = String(modeChars, 0, modeLength)
            val mode = if (parcel.containsKey(k2)) {
                parcel.getInt(k2)
            } else {
                // A missing mode key falls back to the shared AlertDefaults.defaultMode.
                AlertDefaults.defaultMode
            }
            val k3 = KeyDecoder.decode("", (TypeKeySalt.value() xor 0x3926).toShort())
            val hasAlertTypes = parcel.containsKey(k3)
            val suffixSalt = SharedKeySalt.value()
            // The suffix is computed even when no entry needs it, because both
            // UnsupportedOperationException branches below append it to a class name.
            val exceptionSuffix      = MessageDecoder.decode(
                "",
                (suffixSalt xor 0x3DF6).toShort(),
                (SharedKeySalt.value() xor 0x30E0).toShort()
            )
            val alertTypes = if (hasAlertTypes) {
                // This test depends only on the AlertTypes class, not on the Bundle contents, so
                // for a given class one branch is always taken.
                if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java) ||
                    Serializable::class.java.isAssignableFrom(AlertTypes::class.java)
                ) {
                    // A key that is present but holds null throws IllegalArgumentException rather
                    // than defaulting. Only an absent key gives AlertTypes.Low.
                    parcel.get(k3) as AlertTypes?
                        ?: run {
                            val errorSalt = TypeErrorSalt.value()
                            throw IllegalArgumentException(
                                ErrorTextDecoder.decode(
                                    "",
                                    (errorSalt xor 0x54AF).inv().toShort(),
                                    (TypeErrorSalt.value() xor 0xFFFFE9F7.toInt()).toShort()
                                )
                            )
                        }
                } else {
                    throw UnsupportedOperationException(
                        AlertTypes::class.java.name + exceptionSuffix
                    )
                }
            } else {
                AlertTypes.Low
            }
            val profileSalt = ProfileKeySalt.value()
            val profileBase = (profileSalt xor 0x307F).toShort()
            val profileOffset = (ProfileKeySalt.value() xor 0x2AE5).toShort()
            val profileChars = IntArray("".length)
            val profileReader = CodePointReader("")
            var profileLength = 0
            while (profileReader.hasNext()) {
                val codePoint = profileReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each output is encode(profileBase + index + decoded - profileOffset), so the
                // shift grows by one per position; index 2 gets 2 more than index 0.
                profileChars[profileLength] =
                    codec.encode(profileBase + profileLength + codec.decode(codePoint) - profileOffset)
                profileLength++
            }
            val k4 = String(profileChars, 0, profileLength)
            val isPrimaryProfile = if (parcel.containsKey(k4)) {
                if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) ||
                    Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)
                ) {
                    // The same null rule applies as for alert types. The error text subtracts
                    // 2*messageBase + index from each decoded code point.
                    parcel.get(k4) as AlertProfileType? ?: run {
                        val messageBase = (SharedKeySalt.value() xor 0x6E5A).toShort()
                        val messageChars = IntArray("".length)
                        val messageReader = CodePointReader("")
                        var messageLength = 0
                        while (messageReader.hasNext()) {
                            val codePoint = messageReader.next()
                            val codec = GlyphCodec.forCodePoint(codePoint)
                            val decoded = codec.decode(codePoint)
                            val shift = messageBase + messageBase + messageLength
                            messageChars[messageLength] = codec.encode(decoded - shift)
                            messageLength++
                        }
                        throw IllegalArgumentException(String(messageChars, 0, messageLength))
                    }
                } else {
                    throw UnsupportedOperationException(
                        AlertProfileType::class.java.name + exceptionSuffix
                    )
                }
            } else {
                AlertProfileType.PRIMARY
            }
            // The arguments are positional, so this order must match the AlertDialogArgs
            // constructor.
            return AlertDialogArgs(flag, mode, alertTypes, isPrimaryProfile)
        }
    }
}
