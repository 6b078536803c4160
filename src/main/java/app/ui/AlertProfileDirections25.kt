/*
 * Navigation action to the alert-profile destination that carries one AlertProfileType argument.
 * The arguments bundle is rebuilt on every read. The type is stored as Parcelable when its class
 * implements that interface, otherwise as Serializable, and an UnsupportedOperationException is
 * thrown when it is neither.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType

import java.io.Serializable

data class AlertProfileDirections25(public val `type`: AlertProfileType) : NavDirections {
  override public val actionId: Int = R.id.alert_profile

  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // The argument key is decoded at run time.
      if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        result.putParcelable(StringDecoder14.decodeString("", (0x6c9e xor SeedSource2.nextSecureInt()).toShort()), this.`type` as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        result.putSerializable(StringDecoder14.decodeString("", (0x6c9e xor SeedSource2.nextSecureInt()).toShort()), this.`type` as Serializable)
      } else {
        throw UnsupportedOperationException(AlertProfileType::class.java.name + ExceptionMessages.unsupportedType("", (MessageKeySource.nextSecureInt() xor 0x658b).toShort()))
      }
      return result
    }
}
