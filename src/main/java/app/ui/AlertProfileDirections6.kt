/*
 * Packages an AlertProfileType as a navigation action that targets ActionIds.profileAction. The
 * arguments getter builds a fresh Bundle with the type stored under a key that is rebuilt on every
 * call from CharCodec and a KeySource seed. The type is stored as Parcelable or Serializable
 * depending on class checks. toString builds its labels the same way.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

data class AlertProfileDirections6(
    val type: AlertProfileType
) : NavDirections {

    override val actionId: Int
        get() = ActionIds.profileAction

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type that implements both is stored
            // with putParcelable.
            val parcelable = Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)

            // The key is decoded code point by code point with a seeded shift
            val shift = (KeySource.seed() xor 0x32b6).toShort().toInt()
            // The array holds one Int per code point, and keyLength counts the filled slots, so
            // String(keyChars, 0, keyLength) copies only the decoded part.
            val keyChars = IntArray("".length)
            val keyReader = CodePointReader("")
            var keyLength = 0
            while (keyReader.hasNext()) {
                val codePoint = keyReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val code = codec.toCode(codePoint)
                // Each code point drops by three times the shift plus its index, so with shift 2
                // the code at index 1 drops by 7.
                keyChars[keyLength] = codec.fromCode(code - (shift + shift + shift + keyLength))
                keyLength++
            }
            val key = String(keyChars, 0, keyLength)

            if (parcelable) {
                result.putParcelable(key, this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(key, this.type as Serializable)
            } else {
                // This runs only when AlertProfileType is neither Parcelable nor Serializable, so
                // the getter returns no Bundle.
                throw UnsupportedOperationException(
                    AlertProfileType::class.java.name +
                        MessageCodec.decode("", (ModulusSource.seed() xor 0x5328).toShort())
                )
            }
            return result
        }

    override fun toString(): String {
        val builder = StringBuilder()
        val labelSeed = KeySource.seed()
        builder.append(StringCodec.decode("", (labelSeed xor 0x4dd8).toShort())).append(this.type)

        val shift = (KeySource.seed() xor 0x6404).toShort().toInt()
        val closingChars = IntArray("".length)
        val closingReader = CodePointReader("")
        var closingLength = 0
        while (closingReader.hasNext()) {
            val codePoint = closingReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Unlike the key, the shift is XORed with the index before it is subtracted, so with
            // shift 6 the code at index 3 drops by 5.
            closingChars[closingLength] = codec.fromCode(codec.toCode(codePoint) - (shift xor closingLength))
            closingLength++
        }
        return builder.append(String(closingChars, 0, closingLength)).toString()
    }
}
