/*
 * Bundles an insulin event, an integer and three flags as arguments for a Jetpack Navigation
 * action with a fixed id; as a data class, equality and copies cover these five values.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.events.addevent.InsulinEventData
import java.io.Serializable

data class AddInsulinEventDirections(
    val data: InsulinEventData,
    val value: Int = DirectionDefaults.defaultValue,
    val isFirst: Boolean = true,
    val isSecond: Boolean = false,
    val isThird: Boolean = false
) : NavDirections {
  // Fixed navigation action, not part of equals/hashCode
  override val actionId: Int = ActionIds.insulinEventAction

  /**
   * A new Bundle is built on each read.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tested first, so a type implementing both is stored as Parcelable; a type
      // implementing neither makes every read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(InsulinEventData::class.java)) {
        result.putParcelable("", this.data as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InsulinEventData::class.java)) {
        result.putSerializable("", this.data as Serializable)
      } else {
        throw UnsupportedOperationException(InsulinEventData::class.java.name +
            "")
      }
      result.putInt("", this.value)
      result.putBoolean("", this.isFirst)
      result.putBoolean("", this.isSecond)
      result.putBoolean("", this.isThird)
      return result
    }
}
