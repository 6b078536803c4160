package app.ui

import androidx.navigation.NavController

public class PopBackStackAction16 public constructor(
  public val navController: NavController) : () -> Unit
  {

  // Selects the branch for a call key; the divisor is derived from DispatchKey at runtime.
  private fun dispatch(k: Int, vararg args: Any?): Any? = when (k % (0xbe4e639f.toInt() xor DispatchKey.value())) {
    5814 -> {
      navController.popBackStack(
        route = NavRoutes.EnterSensorCode,
        inclusive = false,
      )
      Unit
    }
    else -> {
      null
    }
  }


  override operator fun invoke() {
    dispatch(801804)
  }

  public fun callByKey(k: Int, vararg args: Any?): Any? = dispatch(k, *args)
}
