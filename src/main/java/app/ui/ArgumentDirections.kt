/*
 * Describes one navigation action for NavDirections: actionId supplies the fixed ActionIds value,
 * and each read of arguments packs position and flag into a new Bundle.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

internal data class ArgumentDirections(val position: Int = DefaultValues.DEFAULT_POSITION,
                                       val flag: Boolean = true) : NavDirections {
  override val actionId: Int
        get() = ActionIds.ARGUMENT_DIRECTIONS

  override val arguments: Bundle
        get() {
    val result = Bundle()
    result.putInt("", this.position)
    result.putBoolean("", this.flag)
    return result
  }
}
