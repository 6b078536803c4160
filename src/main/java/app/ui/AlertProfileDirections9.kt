/*
 * Packages a navigation request for the alert profile destination: the constructor values are
 * written into a new Bundle each time arguments is read, and actionId names the navigation action
 * that carries them.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

public data class AlertProfileDirections9(
  public val type: AlertProfileType,
  public val types: AlertTypes = AlertTypes.RisingFast,
  public val enabled: Boolean = true,
  public val index: Int = DefaultValues.INDEX,
) : NavDirections {
  public override val actionId: Int = NavActionIds.alertProfileAction

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Runtime class checks choose the Bundle method that matches how AlertTypes is stored; if it
      // is neither Parcelable nor Serializable, types is left out without an error.
      if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
        result.putParcelable("", this.types as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
        result.putSerializable("", this.types as Serializable)
      }
      // Unlike types, type must be storable, so reading arguments throws when AlertProfileType
      // supports neither form.
      if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        result.putParcelable("", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        result.putSerializable("", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(AlertProfileType::class.java.name +
            "")
      }
      result.putBoolean("", this.enabled)
      result.putInt("", this.index)
      return result
    }
}
