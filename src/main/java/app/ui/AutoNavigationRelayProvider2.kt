/*
 * Supplies an AutoNavigationRelay on demand; each invocation repeats the lookup through the
 * callbacks' resolveKoin(), passing the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.AutoNavigationRelay

class AutoNavigationRelayProvider2(
  private val callbacks: ComponentCallbacks,
  private val qualifier: ValueHolder,
  private val parameters: Function0<*>
) : Function0<AutoNavigationRelay> {
  override fun invoke(): AutoNavigationRelay = callbacks.resolveKoin().resolve(AutoNavigationRelay::class, qualifier, parameters)
}
