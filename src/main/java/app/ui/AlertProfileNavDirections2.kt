/*
 * Navigation directions that carry one AlertProfileType under a fixed action id. Each read of
 * arguments builds a new Bundle, with the key rebuilt at runtime from seeded code points.
 * Equality, hashing and copy all depend only on that type, so two instances with the same type are
 * equal.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

class AlertProfileNavDirections2(val type: AlertProfileType) : NavDirections {
  override val actionId: Int = ResourceIds35.alertProfileAction

  override val arguments: Bundle
    get() {
      val result = Bundle()
      val argumentKey = decodeArgumentKey()
      // Parcelable is checked first, so a type implementing both interfaces is stored as a
      // Parcelable; the branch depends on the class, not the instance.
      if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        result.putParcelable(argumentKey, this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        result.putSerializable(argumentKey, this.type as Serializable)
      } else {
        // Reached only when the type implements neither interface; the message is the class name
        // plus a suffix built at runtime.
        throw UnsupportedOperationException(AlertProfileType::class.java.name +
            decodeUnsupportedSuffix())
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact classes keeps equals symmetric, and hashCode uses the same single field, so
    // equal objects hash alike.
    if (other == null || this::class != other::class) return false

    other as AlertProfileNavDirections2

    if (type != other.type) return false

    return true
  }

  override fun hashCode(): Int {
    return type.hashCode()
  }

  override fun toString(): String {
    return StringDecoder3.decode("", (LabelSeed.value() xor 0x6e6c).toShort()) + type +
        decodeDescriptionSuffix()
  }

  fun alertProfileType(): AlertProfileType = type

  fun copy(type: AlertProfileType = this.type): AlertProfileNavDirections2 = AlertProfileNavDirections2(type)

  // Each code is shifted back by a runtime seed plus its position.
  private fun decodeArgumentKey(): String {
    val shift = (BundleKeySeed.value() xor 0x2e18).toShort()
    val encoded = ""
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var length = 0
    while (reader.hasNext()) {
      val code = reader.next()
      val shifter = CharShifter.of(code)
      // The value from shifter.decode is lowered by shift plus the current position, then passed
      // back through shifter.encode; length serves as both the array index and the per-position
      // offset.
      codes[length] = shifter.encode(shifter.decode(code) - (shift + length))
      length++
    }
    return String(codes, 0, length)
  }

  private fun decodeUnsupportedSuffix(): String {
    val shift = (ErrorTextSeed.value() xor 0x2b8e).toShort()
    val offset = (ErrorTextSeed.value() xor 0x4708).toShort()
    val encoded = ""
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var length = 0
    while (reader.hasNext()) {
      val code = reader.next()
      val shifter = CharShifter.of(code)
      // Here the shift is added rather than subtracted, and a second offset from the same seed is
      // taken away.
      codes[length] = shifter.encode(shifter.decode(code) + (shift + length) - offset)
      length++
    }
    return String(codes, 0, length)
  }

  private fun decodeDescriptionSuffix(): String {
    val shift = (LabelSeed.value() xor 0x78ee).toShort()
    val encoded = ""
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var length = 0
    while (reader.hasNext()) {
      val code = reader.next()
      val shifter = CharShifter.of(code)
      // The seed shift is tripled before the position is added.
      codes[length] = shifter.encode(shifter.decode(code) - (3 * shift + length))
      length++
    }
    return String(codes, 0, length)
  }
}
