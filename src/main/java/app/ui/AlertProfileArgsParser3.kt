/*
 * Reads navigation arguments from a Bundle into an AlertProfileArgs9 made of a boolean flag and an
 * AlertProfileType. Both bundle keys and the error texts are built at runtime from encoded text
 * before use. The flag falls back to false and the type to PRIMARY when their keys are absent. A
 * type entry that is present must be non-null, and AlertProfileType must be Parcelable or
 * Serializable, or an exception is thrown.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

@GeneratedMarker
class AlertProfileArgsParser3 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertProfileArgs9 {
            // The class loader must be set before any value is read, so that stored Parcelable or
            // Serializable values can be rebuilt with the app's classes.
            bundle.classLoader = AlertProfileArgs9::class.java.classLoader

            // Key of the boolean argument, decoded at runtime
            val booleanKeyShift = (SeedTable.value() xor 0x1bef).toShort().toInt()
            val booleanKeyChars = IntArray("".length)
            val booleanKeyReader = EncodedStringReader("")
            var booleanKeyLength = 0
            while (booleanKeyReader.hasNext()) {
                val encoded = booleanKeyReader.next()
                val codec = CharCodec.forChar(encoded)
                val decoded = codec.decode(encoded)
                // Each character is shifted back by three times the shift plus its own position,
                // so the character at index 2 loses 3 × shift + 2.
                booleanKeyChars[booleanKeyLength] =
                    codec.encode(decoded - (booleanKeyShift + booleanKeyShift + booleanKeyShift + booleanKeyLength))
                booleanKeyLength++
            }
            val booleanKey = String(booleanKeyChars, 0, booleanKeyLength)
            // An absent key gives false, so callers never see a missing flag.
            val flag = if (bundle.containsKey(booleanKey)) bundle.getBoolean(booleanKey) else false

            val typeKey = TextDecoder.decode(
                "",
                (SeedRegistry.value() xor 0x2235).toShort(),
                (SeedRegistry.value() xor 0x6eb2).toShort()
            )
            val type: AlertProfileType
            if (bundle.containsKey(typeKey)) {
                // The check depends only on the class, so its outcome is the same for every
                // bundle.
                if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) && !Serializable::class.java.isAssignableFrom(
                        AlertProfileType::class.java
                    )
                ) {
                    val name = AlertProfileType::class.java.name
                    // Suffix of the error message, decoded at runtime
                    val suffixShift = (SeedHolder.value() xor 0x47ce).toShort().toInt()
                    val suffixChars = IntArray("".length)
                    val suffixReader = EncodedStringReader("")
                    var suffixLength = 0
                    while (suffixReader.hasNext()) {
                        val encoded = suffixReader.next()
                        val codec = CharCodec.forChar(encoded)
                        val decoded = codec.decode(encoded)
                        // Each character gains the shift XOR its index, so index 0 gains the shift
                        // itself.
                        suffixChars[suffixLength] = codec.encode((suffixShift xor suffixLength) + decoded)
                        suffixLength++
                    }
                    throw UnsupportedOperationException(name + String(suffixChars, 0, suffixLength))
                }
                // A key that is present but holds null throws rather than falling back to the
                // default, and a value of another type fails the cast.
                type = bundle.get(typeKey) as AlertProfileType?
                    ?: throw IllegalArgumentException(
                        MessageDecoder.decode("", (SeedRegistry.value() xor 0x2a54).toShort())
                    )
            } else {
                // PRIMARY is used only when the key is missing entirely.
                type = AlertProfileType.PRIMARY
            }
            return AlertProfileArgs9(flag, type)
        }
    }
}
