/*
 * Navigation directions that carry an enabled flag and an alert profile type to the destination
 * set by actionId. arguments builds a new Bundle on each read, using keys computed at runtime from
 * seed values. toString joins a computed prefix, both values and computed separator text.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

data class AlertProfileDirections11(
    val enabled: Boolean = false,
    val type: AlertProfileType = AlertProfileType.PRIMARY
) : NavDirections {
  /**
   * The destination action comes from ResourceIds35 and is the same for every instance.
   */
  override val actionId: Int = ResourceIds35.resourceId001

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The flag is always stored, so the destination can read it even when it keeps the default
      // false.
      result.putBoolean(
          TypographyComposables.decodeString("",
              (DispatchSeed.nextValue() xor 0x3524).toShort(),
              (DispatchSeed.nextValue() xor 0x6983).toShort()), this.enabled)
      val name =
          decodeKey("", (SeedProviderC.nextValue() xor 18794).toShort(),
              (SeedProviderC.nextValue() xor 0x61f4).toShort())
      // The type goes in as a Parcelable if its class implements Parcelable, otherwise as a
      // Serializable; if it implements neither, the Bundle gets no entry for it.
      if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        val value = this.type as Parcelable
        result.putParcelable(name, value)
      } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        result.putSerializable(name, this.type)
      }
      return result
    }

  override fun toString(): String {
    // The prefix is decoded inline, one code point at a time.
    val prefixKey = (SeedProviderB.nextValue() xor 0x6d10).toShort()
    val prefixStep = (SeedProviderB.nextValue() xor 0x4517).toShort()
    val encoded = ""
    // A string never has more code points than chars, so sizing by length always leaves room.
    val decoded = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var count = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.nextCodePoint()
      val codec = CharCodec.of(codePoint)
      // Each value is shifted back by (count * prefixStep) xor prefixKey, for example 2 * 3 xor 1
      // = 7 at position 2 with step 3 and key 1.
      decoded[count] = codec.charOf(codec.valueOf(codePoint) - (count * prefixStep xor prefixKey.toInt()))
      count++
    }
    return String(decoded, 0, count) + this.enabled + PhotoPickerScreen.decodeString("",
        (SeedProviderC.nextValue() xor 0x626a).toShort()) + this.type + ScaffoldHelpers.decodeSuffix("",
        (SuffixSeed.nextValue() xor 0x47ac).toShort())
  }
}
