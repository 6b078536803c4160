/*
 * Builds an AlertProfileArgs from a Bundle by reading three optional entries: a boolean, an int
 * and an AlertProfileType. Each entry's key is computed at runtime from seed values passed through
 * decoder calls. A missing key falls back to a default: true, DefaultValues.LEVEL or
 * AlertProfileType.PRIMARY. A type entry that is present but null, or a type class that can't be
 * stored in a Bundle, raises an exception.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

@GeneratedMarker
class AlertProfileArgsFactory {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertProfileArgs {
            // Set before any read so that Parcelable or Serializable values in the bundle are
            // rebuilt with this class loader.
            bundle.classLoader = AlertProfileArgs::class.java.classLoader
            val boolKeyShift = (SeedHolder.seedKey() xor 0x1d40).toShort()
            val boolKeySeed = SeedHolder.seedKey()
            val boolKey = KeyDecoder.decodeKey("", boolKeyShift, (7884.inv() and boolKeySeed or (boolKeySeed.inv() and 0x1ecc)).toShort())
            // The containsKey check makes a missing entry yield true, where getBoolean alone would
            // return false.
            val bool: Boolean = if (bundle.containsKey(boolKey)) {
                bundle.getBoolean(boolKey)
            } else {
                true
            }

            val intKeySeed = SeedSource.seedValue()
            val intKeyOffset = SeedSource.seedValue()
            val intKey = IdDecoder.decodeId("", ((intKeySeed or 0x654f) and (intKeySeed.inv() or 25935.inv())).toShort(), ((intKeyOffset or 0x7e1) and (intKeyOffset.inv() or 2017.inv())).toShort())
            // Without this check a missing entry would read as getInt's 0 instead of
            // DefaultValues.LEVEL.
            val int: Int = if (bundle.containsKey(intKey)) {
                bundle.getInt(intKey)
            } else {
                DefaultValues.LEVEL
            }

            val typeKeySeed = SeedProvider.seedValue()
            val typeKey = TextDecryptor.decryptString("", ((typeKeySeed or 0x4645) and (typeKeySeed.inv() or 17989.inv())).toShort())
            val alertProfileType: AlertProfileType = if (bundle.containsKey(typeKey)) {
                // The test is on the class, not on the stored value, so every bundle takes the
                // same branch.
                if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) || Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    // A stored null passes the nullable cast and is rejected below, while a value
                    // of another type fails the cast with ClassCastException.
                    val type = bundle[typeKey] as AlertProfileType?
                    if (type == null) {
                        // Decode the exception message code point by code point
                        val messageShift = (SeedTable.seedValue() xor 0x20c5).toShort()
                        val messageSeed = SeedTable.seedValue()
                        val messageOffset = (25390.inv() and messageSeed or (messageSeed.inv() and 0x632e)).toShort()
                        // Each input code point fills one slot after being shifted by messageShift
                        // plus its index and then by messageOffset; length counts the filled
                        // slots.
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasMore()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.forCodePoint(codePoint)
                            codePoints[length] = codec.encode(codec.decode(codePoint) - (messageShift + length) + messageOffset)
                            length++
                        }
                        throw IllegalArgumentException(String(codePoints, 0, length))
                    }
                    type
                } else {
                    val nameShift = (SeedStore.seedValue() xor 0x30fb).toShort()
                    val nameSeed = SeedStore.seedValue()
                    // The message starts with the type's class name.
                    throw UnsupportedOperationException(
                        AlertProfileType::class.java.name + NameDecoder.decodeName("", nameShift, (8551.inv() and nameSeed or (nameSeed.inv() and 0x2167)).toShort())
                    )
                }
            } else {
                AlertProfileType.PRIMARY
            }

            // The arguments go in the order boolean, int, then type.
            return AlertProfileArgs(bool, int, alertProfileType)
        }
    }
}
