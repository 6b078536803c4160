/*
 * Navigation directions that carry an alert profile type and a boolean flag to the destination
 * with id alert_profile_directions. Reading arguments builds a new Bundle each time.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

data class AlertProfileDirections7(


    val type: AlertProfileType = AlertProfileType.PRIMARY,

    val flag: Boolean = false
) : NavDirections {

  override val actionId: Int
    get() = R.id.alert_profile_directions

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The argument key is not a stored constant; it is decoded on every read from
      // ArgumentKeySeed and a fixed mask.
      val key = StringDecoder14.decodeString("", (ArgumentKeySeed.value() xor 0x645d).toShort())
      // The type is stored as Parcelable if AlertProfileType implements it, otherwise as
      // Serializable; if it implements neither, no type entry is written.
      if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        result.putParcelable(key, type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        result.putSerializable(key, type as Serializable)
      }
      // The flag entry is written in every case.
      result.putBoolean(KeyTable2.decodeString("", (ArgumentKeySeed.value() xor 0x3434).toShort()), flag)
      return result
    }
}
