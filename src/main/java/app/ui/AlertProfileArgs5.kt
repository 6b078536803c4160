/*
 * Builds an AlertProfileArgs4 from a Bundle: it reads an AlertProfileType under a key decoded at
 * runtime, using PRIMARY when that key is absent, and a boolean flag under a second decoded key,
 * which is false when absent. A key that is present but holds null throws IllegalArgumentException
 * instead of falling back to the default.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

@MarkerAnnotation
class AlertProfileArgs5 {
    fun fromBundle(bundle: Bundle): AlertProfileArgs4 {
        // The class loader must be set before any read so the bundle can unparcel AlertProfileType
        // values.
        bundle.classLoader = AlertProfileArgs4::class.java.classLoader
        val profileTypeName = StatusBannerUi.decodeLabel(
            "",
            (ArgumentKeySeed.value() xor -8148).toShort(),
            (ArgumentKeySeed.value() xor -15705).toShort()
        )
        val profileType = if (bundle.containsKey(profileTypeName)) {
            // Bundle stores only Parcelable or Serializable objects, so any other type is rejected
            // before the read.
            if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) &&
                !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)
            ) {
                throw UnsupportedOperationException(
                    AlertProfileType::class.java.name + TypographyComposables.decodeString(
                        "",
                        (TypeMessageSeed.value() xor 0x3d98).toShort(),
                        (TypeMessageSeed.value() xor 0x3014).toShort()
                    )
                )
            }
            bundle.get(profileTypeName) as AlertProfileType? ?: run {
                // Decode the error message code point by code point.
                val base = (ValueMessageSeed.value() xor 0x46d).toShort()
                val offset = (ValueMessageSeed.value() xor 0xa14).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[index] = codec.encode(codec.decode(codePoint) + base + index - offset)
                    index++
                }
                throw IllegalArgumentException(String(codePoints, 0, index))
            }
        } else {
            AlertProfileType.PRIMARY
        }

        val flagKey = BoundServiceConnection.decodeKey("", (FlagKeySeed.value() xor 0x71e7).toShort())
        // The containsKey guard makes a missing key yield false.
        val flag = bundle.containsKey(flagKey) && bundle.getBoolean(flagKey)

        return AlertProfileArgs4(profileType, flag)
    }
}
