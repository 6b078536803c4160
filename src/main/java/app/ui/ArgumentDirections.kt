package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

internal data class ArgumentDirections(val position: Int = DefaultValues.DEFAULT_POSITION,
                                       val flag: Boolean = true) : NavDirections {
  override fun getActionId(): Int = ActionIds.ARGUMENT_DIRECTIONS

  override fun getArguments(): Bundle {
    val result = Bundle()
    result.putInt("", this.position)
    result.putBoolean("", this.flag)
    return result
  }
}
