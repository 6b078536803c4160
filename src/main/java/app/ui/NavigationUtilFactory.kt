/*
 * Resolves an INavigationUtil from the Koin scope tied to owner on each invoke, passing the stored
 * qualifier and parameter function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.utils.INavigationUtil

class NavigationUtilFactory(
  val owner: ComponentCallbacks,
  val qualifier: Qualifier?,
  val function: () -> Any?,
) : () -> Any? {
  override fun invoke(): INavigationUtil =
    KoinResolver2.resolveKoin(owner).get(INavigationUtil::class, qualifier, function)
}
