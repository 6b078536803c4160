/*
 * Defers lookup of a FendariaConnectionChecker until it is invoked, then asks the container
 * reached through the held ComponentCallbacks for one.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.FendariaConnectionChecker

class ConnectionCheckerFactory(
  private val callbacks: ComponentCallbacks,
  private val qualifier: DefinitionQualifier?,
  private val parametersDefinition: (() -> InjectionParameters)?,
) : () -> FendariaConnectionChecker {
  /**
   * A new lookup runs on every call; the qualifier and the parameter builder pass through
   * unchanged, and either may be null.
   */
  override fun invoke(): FendariaConnectionChecker =
    callbacks.resolveKoin().resolveInstance(
      clazz = FendariaConnectionChecker::class,
      qualifier = qualifier,
      parameters = parametersDefinition,
    )
}
