/*
 * Reads the arguments of an alert screen out of a Bundle and returns them as one AlertNavArgs.
 * Each of the four argument keys is built at run time from seed values, either by a decoder call
 * or by a loop that shifts each code point of a source string through GlyphCodec. A missing key
 * falls back to a fixed default. A present object argument must be non-null and of a Parcelable or
 * Serializable type.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

class AlertFragmentArgsFactory {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertNavArgs {
            // Stored Parcelable or Serializable values are read with this class loader, so it must
            // be set before any get call below.
            bundle.classLoader = AlertNavArgs::class.java.classLoader

            val firstSeed = SeedSource.get()
            val secondSeed = SeedSource.get()
            val flagKey = KeyDecoder.decode("", (firstSeed xor 0x574c).toShort(), (secondSeed xor 0x59d).toShort())
            // A missing key gives true; only a present key is read with getBoolean.
            val flag = if (bundle.containsKey(flagKey)) bundle.getBoolean(flagKey) else true

            // Key of the int argument: shifted forward by its position and the first seed, back by the second.
            val valueShift = (SeedTable.get() xor 0x3570).toShort()
            val valueBase = (SeedTable.get() xor 0x4ca9).toShort()
            // The array is sized to the source's char count, but a code point can use two chars,
            // so valueLength counts the filled slots and only those go into the String.
            val valueCodes = IntArray("".length)
            val valueReader = CodePointReader("")
            var valueLength = 0
            while (valueReader.hasNext()) {
                val codePoint = valueReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // For example, with valueShift 10, valueBase 5, position 2 and ordinal 100, the
                // char index asked for is 10 + 2 + 100 - 5 = 107.
                valueCodes[valueLength] = codec.charFor(valueShift + valueLength + codec.ordinalOf(codePoint) - valueBase)
                valueLength++
            }
            val valueKey = String(valueCodes, 0, valueLength)
            // A missing key gives AlertDefaults.DEFAULT_VALUE.
            val value = if (bundle.containsKey(valueKey)) bundle.getInt(valueKey) else AlertDefaults.DEFAULT_VALUE

            // Key of the alert type argument: shifted back by twice the seed plus its position.
            val typeSeed = (SeedStore.get() xor 0xd8d).toShort()
            val typeCodes = IntArray("".length)
            val typeReader = CodePointReader("")
            var typeLength = 0
            while (typeReader.hasNext()) {
                val codePoint = typeReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                typeCodes[typeLength] = codec.charFor(codec.ordinalOf(codePoint) - (typeSeed + typeSeed + typeLength))
                typeLength++
            }
            val typeKey = String(typeCodes, 0, typeLength)
            val hasType = bundle.containsKey(typeKey)
            // This suffix is built even when no type check fails, and both object arguments share
            // it in their error text.
            val unsupportedSuffix = SuffixDecoder.decode("", (SeedBank.get() xor 0x4895).toShort())

            val alertType: AlertTypes
            if (hasType) {
                // This check runs only when the key is present, and it throws before the bundle is
                // read if AlertTypes is neither Parcelable nor Serializable.
                if (!Parcelable::class.java.isAssignableFrom(AlertTypes::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AlertTypes::class.java)
                ) {
                    throw UnsupportedOperationException(AlertTypes::class.java.name + unsupportedSuffix)
                }
                // A key that maps to null throws IllegalArgumentException, and a value of another
                // type makes the cast throw ClassCastException.
                alertType = bundle.get(typeKey) as AlertTypes?
                    ?: throw IllegalArgumentException(
                        MessageDecoder.decode(
                            "",
                            (SeedBank.get() xor 0x491e).toShort(),
                            (SeedBank.get() xor 0x24aa).toShort(),
                        )
                    )
            } else {
                // A missing key gives UrgentLowSoon.
                alertType = AlertTypes.UrgentLowSoon
            }

            // Key of the profile type argument: seed mixed with the position, then added.
            val profileSeed = (SeedPool.get() xor 0x2172).toShort()
            val profileCodes = IntArray("".length)
            val profileReader = CodePointReader("")
            var profileLength = 0
            while (profileReader.hasNext()) {
                val codePoint = profileReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                profileCodes[profileLength] = codec.charFor((profileSeed.toInt() xor profileLength) + codec.ordinalOf(codePoint))
                profileLength++
            }
            val profileKey = String(profileCodes, 0, profileLength)

            val profileType: AlertProfileType
            if (bundle.containsKey(profileKey)) {
                if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)
                ) {
                    throw UnsupportedOperationException(AlertProfileType::class.java.name + unsupportedSuffix)
                }
                // A null value or a value of another type fails here in the same way as for the
                // alert type.
                profileType = bundle.get(profileKey) as AlertProfileType?
                    ?: throw IllegalArgumentException(
                        ErrorDecoder.decode("", (SeedVault.get() xor 0x463c).toShort())
                    )
            } else {
                profileType = AlertProfileType.PRIMARY
            }

            // Arguments are passed in the order flag, value, alert type, profile type.
            return AlertNavArgs(flag, value, alertType, profileType)
        }
    }
}
