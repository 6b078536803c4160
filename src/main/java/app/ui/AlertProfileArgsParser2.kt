/*
 * Reads navigation arguments from a Bundle and builds an AlertProfileArgs from a boolean flag and
 * an AlertProfileType. Each argument is looked up under a key produced by a decoder call. A
 * missing key falls back to a default: false for the flag and SECONDARY for the type. A key that
 * is present but holds null fails with IllegalArgumentException.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

object AlertProfileArgsParser2 {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlertProfileArgs {
        // Points the Bundle at the app's class loader so Parcelable or Serializable values can be
        // unmarshalled into app classes when read.
        bundle.classLoader = AlertProfileArgs::class.java.classLoader
        // Reads the flag only when its key exists, so an absent key gives false rather than
        // relying on getBoolean's default.
        val booleanArg: Boolean = StringDecoder5.decode("", (EntrySalt.value() xor 0x2dc1).toShort())
            .takeIf { bundle.containsKey(it) }
            ?.let { bundle.getBoolean(it) } ?: false
        // The type is resolved in three ways: key absent gives SECONDARY; a stored value is cast
        // to AlertProfileType; a stored null reaches the IllegalArgumentException below.
        val alertProfileType: AlertProfileType =
            StringDecoder13.decode("", (KeySalt.value() xor 0x6889).toShort()).takeIf(bundle::containsKey)?.let {
                when {
                    // The cast is only attempted when AlertProfileType is Parcelable or
                    // Serializable, which are the kinds of object a Bundle can hold.
                    Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) || Serializable::class.java.isAssignableFrom(
                        AlertProfileType::class.java
                    ) -> bundle.get(it) as AlertProfileType?

                    else -> {
                        // base and step feed the per-position offset used to build the exception
                        // message.
                        val base = (DispatchSalt.value() xor 0x5133).toShort()
                        val step = (DispatchSalt.value() xor 0x6aed).toShort()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasMore()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = GlyphCodec.forCodePoint(codePoint)
                            val decoded = codec.toValue(codePoint)
                            val mask = MaskTable.MASKS[index % MaskTable.MASKS.size]
                            // Each code point is shifted by a masked, position-dependent offset.
                            codePoints[index] = codec.fromValue((mask.toInt() xor (base + base + index * step)) + decoded)
                            index++
                        }
                        // When AlertProfileType is neither kind, reading always fails, with the
                        // class name plus the built suffix as the message.
                        throw UnsupportedOperationException(
                            AlertProfileType::class.java.name + String(codePoints, 0, index)
                        )
                    }
                } ?: throw IllegalArgumentException(
                    StringDecoderB.decode(
                        "",
                        (KeySalt.value() xor 0x52de).toShort(),
                        (KeySalt.value() xor 0x4c58).toShort()
                    )
                )
            } ?: AlertProfileType.SECONDARY
        return AlertProfileArgs(
            booleanArg,
            alertProfileType
        )
    }
}
