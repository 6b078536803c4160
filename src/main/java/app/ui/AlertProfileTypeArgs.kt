/*
 * Rebuilds AlertProfileTypeArgs from a Bundle. It requires a key that holds an AlertProfileType
 * and reads an optional int, which defaults to ArgumentDefaults.INT_DEFAULT when absent. Every key
 * and error message is produced at run time by decodeString or a decoder object from seed values.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

class AlertProfileTypeArgsCompanion {
    fun fromBundle(bundle: Bundle): AlertProfileTypeArgs {
        bundle.classLoader = AlertProfileTypeArgs::class.java.classLoader
        // toShort keeps the low 16 bits of the xor and toInt sign-extends them, so the seed always
        // lies in -32768..32767.
        val typeSeed = (BundleKeySeed.value() xor 0xffff8107.toInt()).toShort().toInt()
        val typeKey = decodeString("") { decoded, index -> (typeSeed xor index) + decoded }
        if (!bundle.containsKey(typeKey)) {
            val first = BundleKeySeed.value()
            val second = BundleKeySeed.value()
            throw IllegalArgumentException(
                MessageDecoder.decode("", (first xor -31621).toShort(), (second xor -4738).toShort()),
            )
        }
        // The cast below only works for a type a Bundle can hold, Parcelable or Serializable; any
        // other type fails with its class name in front of the message.
        if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) &&
            !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)
        ) {
            val name = AlertProfileType::class.java.name
            val messageSeed = (TypeErrorSeed.value() xor 0x6fae).toShort().toInt()
            throw UnsupportedOperationException(
                name + decodeString("") { decoded, index -> 3 * messageSeed + index + decoded },
            )
        }
        // A key that is present but maps to null still fails, so a null type never reaches
        // AlertProfileTypeArgs.
        val type = bundle.get(typeKey) as AlertProfileType?
        if (type != null) {
            val valueKey = BundleKeyDecoder.decode("", (ArgumentSeed.value() xor 0x251b).toShort())
            val value = if (bundle.containsKey(valueKey)) bundle.getInt(valueKey) else ArgumentDefaults.INT_DEFAULT
            return AlertProfileTypeArgs(type, value)
        }
        val errorSeed = (ArgumentSeed.value() xor 0x641d).toShort().toInt()
        throw IllegalArgumentException(decodeString("") { decoded, index -> decoded - (index xor errorSeed) })
    }
}

// Rebuilds a string code point by code point, shifting each decoded value by its position
private inline fun decodeString(encoded: String, shift: (decoded: Int, index: Int) -> Int): String {
    // A string never has more code points than chars, so encoded.length is enough; surrogate pairs
    // leave slots unused, which is why only the first index entries form the result.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        codePoints[index] = codec.encode(shift(codec.decode(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}
