/*
 * A navigation action that carries a flag and an integer, packed into a Bundle whenever its
 * arguments are read.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public data class NavActionDirections3(
  public val doseLogInvalidPeriods: Boolean = true,
  public val doseLog: Int = DefaultValues.doseLog,
) : NavDirections {
  public override val actionId: Int = ActionIds.doseLogInvalidPeriods

  public override val arguments: Bundle
    get() {
      // A new Bundle is built on every read, so changing one leaves this object untouched.
      val result = Bundle()
      result.putBoolean("", this.doseLogInvalidPeriods)
      result.putInt("", this.doseLog)
      return result
    }
}
