/*
 * Navigation directions that carry an enabled flag and a position. They default to true and
 * DefaultValues.defaultPosition.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@Keep
public data class SelectEventDirections(
    public val enabled: Boolean = true,
    public val `position`: Int = DefaultValues.defaultPosition
) : NavDirections {
  override public val actionId: Int = ResourceIds.selectEventAction

  override public val arguments: Bundle
    get() {
      // A fresh Bundle is built on each read.
      val result = Bundle()
      result.putBoolean("", this.enabled)
      result.putInt("", this.position)
      return result
    }
}
