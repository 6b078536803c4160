/*
 * Navigation destination body that hosts the controller's NavGraphContent inside
 * AnimatedScreenHost, labelled with ItemId3's screen name.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

public class AnimatedScreenContent8(private val navController: NavController) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
  @Composable
  public override fun invoke(
    scope: AnimatedContentScope,
    navBackStackEntry: NavBackStackEntry
  ) {
    // Neither scope nor navBackStackEntry is read, so the output depends only on navController.
    AnimatedScreenHost(
      screenName = ItemId3().screenName,
      content = { navController.NavGraphContent() }
    )
  }
}
