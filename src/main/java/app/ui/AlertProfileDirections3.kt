/*
 * Navigation directions to the action_alert_profile destination that carry one AlertProfileType.
 * The arguments Bundle is rebuilt on every read, and the type is stored as Parcelable or
 * Serializable depending on which interface its class implements. Equality, hashing and toString
 * depend only on the type.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

class AlertProfileDirections3(
  public val type: AlertProfileType,
) : NavDirections {
  public override val actionId: Int = R.id.action_alert_profile

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both interfaces is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        result.putParcelable("", type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        result.putSerializable("", type as Serializable)
      } else {
        // This is reached only when the class implements neither interface, and the message names
        // that class.
        throw UnsupportedOperationException(AlertProfileType::class.java.name)
      }
      return result
    }

  public operator fun component1(): AlertProfileType = type

  public fun copy(type: AlertProfileType = this.type): AlertProfileDirections3 =
      AlertProfileDirections3(type)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AlertProfileDirections3) return false
    return type == other.type
  }

  public override fun hashCode(): Int = type.hashCode()

  public override fun toString(): String = "$type"
}
