/*
 * Navigation directions carrying a single Int argument under a fixed action id; each read of
 * arguments builds a fresh Bundle holding it.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionDirections5(val argValue: Int = ResourceIds97.defaultArgValue) :
  NavDirections {

  override val actionId: Int = ResourceIds35.directionsActionId

  override val arguments: Bundle
    get() {
      val result: Bundle = Bundle()
      result.putInt("", argValue)

      return result
    }

  override fun toString(): String {
    return "" + argValue + ""
  }
}
