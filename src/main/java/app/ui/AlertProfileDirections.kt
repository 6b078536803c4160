/*
 * Builds navigation directions to the alert profile destination, carrying one AlertProfileType
 * argument. Each read of arguments rebuilds the Bundle key from a stored form, then stores the
 * type as Parcelable or Serializable, whichever the class implements.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

data class AlertProfileDirections(val type: AlertProfileType) : NavDirections {
  override val actionId: Int = R.id.alertProfile

  override val arguments: Bundle
    get() = Bundle().apply {
      // Argument key is stored encoded and decoded on each call
      val key = (CipherKey.value() xor 0x442e).toShort()
      // The array is sized to the stored text's length, and count tracks how many code points were
      // written.
      val codes = IntArray("".length)
      val reader = CodePointReader("")
      var count = 0
      while (reader.hasNextCodePoint()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.forCodePoint(codePoint)
        // Each code point's index is shifted by three times the key plus its position, so
        // identical characters at different positions map differently.
        codes[count] = codec.fromIndex(codec.toIndex(codePoint) + key + key + key + count)
        count++
      }
      String(codes, 0, count).also {
        // The Parcelable check runs first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
          putParcelable(it, this@AlertProfileDirections.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
          putSerializable(it, this@AlertProfileDirections.type)
        } else {
          // Neither interface applies, so the argument cannot go into a Bundle.
          throw UnsupportedOperationException(AlertProfileType::class.java.name +
              StringDecoder9.decodeString("",
                  (CipherKey.value() xor 22287).toShort(),
                  (CipherKey.value() xor 14427).toShort()))
        }
      }
    }
}
