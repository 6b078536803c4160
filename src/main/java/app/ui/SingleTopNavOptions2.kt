package app.ui

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/**
 * Applies the controller's navigation options to the builder and sets single-top launching
 * from the owner's flag.
 */
internal class SingleTopNavOptions2(private val navController: NavHostController, private val owner: ObservableHolder2) : Function1<NavOptionsBuilder, Unit> {
  public override fun invoke(builder: NavOptionsBuilder) {
    navController.navigateWithOptions(builder)
    builder.launchSingleTop = (owner as BooleanFlagHolder).singleTop
  }
}
