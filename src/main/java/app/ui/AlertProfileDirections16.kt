/*
 * Builds navigation directions that carry an alert profile type, its alert types, an enabled flag
 * and an index. Each read of arguments builds a new Bundle under keys that are worked out at
 * runtime from masks and decoders. Each type-valued argument goes in as Parcelable when its class
 * implements it, otherwise as Serializable.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

/**
 * Navigation directions carrying an alert profile type and its alert settings.
 */
public data class AlertProfileDirections16(
  @JvmField
  val type: AlertProfileType,
  @JvmField
  val types: AlertTypes = AlertTypes.Technical,
  @JvmField
  val enabled: Boolean = true,
  @JvmField
  val index: Int = DefaultValues.defaultIndex
) : NavDirections {
  /**
   * Every instance uses the same action id.
   */
  public override val actionId: Int =
      ResourceIds35.resourceId325

  /**
   * A fresh Bundle is built on each read, so changing it does not touch this object.
   */
  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // Argument keys are stored encoded and rebuilt code point by code point.
      val typesKey = run {
        val mask = (KeyMask.value() xor 0x6cd5).toShort()
        val encoded = ""
        // The array is sized to the encoded length, but the String uses only the first count
        // entries.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var count = 0
        while (reader.hasMore()) {
          val codePoint = reader.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          // The value passed to encode is mask times three plus position plus the decoded input,
          // e.g. mask 2, position 1 and decoded 10 give 17.
          codePoints[count] = codec.encode(mask * 3 + count + codec.decode(codePoint))
          count++
        }
        String(codePoints, 0, count)
      }
      // If AlertTypes is neither Parcelable nor Serializable, types is left out of the Bundle
      // without an error.
      if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
        result.putParcelable(typesKey, this.types as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
        result.putSerializable(typesKey, this.types as Serializable)
      }
      val typeKey = run {
        val mask = (ShiftMask.value() xor 0x778e).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var count = 0
        while (reader.hasMore()) {
          val codePoint = reader.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          // Unlike the types key, the mask is added once, not times three.
          codePoints[count] = codec.encode(mask + count + codec.decode(codePoint))
          count++
        }
        String(codePoints, 0, count)
      }
      if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        result.putParcelable(typeKey, this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        result.putSerializable(typeKey, this.type as Serializable)
      } else {
        // The message is the class name followed by a decoded suffix.
        throw UnsupportedOperationException(AlertProfileType::class.java.name +
            MessageDecoder.decode("", (OffsetMask.value() xor -7568).toShort()))
      }
      result.putBoolean(TextDecoder.decode("", (SeedMask.value() xor 0x49bf).toShort()),
          this.enabled)
      // This key's decoder takes two masks, both derived from KeyMask.
      result.putInt(PairDecoder.decode("", (KeyMask.value() xor 0x834).toShort(),
          (KeyMask.value() xor 0x69d8).toShort()), this.index)
      return result
    }
}
