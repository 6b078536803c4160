/*
 * Factory that ignores the locator and arguments and returns its stored context as an Application.
 */
package app.ui

import android.app.Application
import android.content.Context

class ApplicationContextFunction(@JvmField val context: Context) :
    (ServiceLocator, ArgumentList) -> Any {

  override fun invoke(locator: ServiceLocator, arguments: ArgumentList): Any {
    // A context that is not an Application makes this cast throw ClassCastException.
    return context as Application
  }
}
