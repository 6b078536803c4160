/*
 * Lets any ComponentCallbacks get a ServiceLocator from getKoin(), keyed by tag, description and
 * qualifier.
 */
package app.ui

import android.content.ComponentCallbacks

@Keep
object ViewModelFactories {

  @JvmStatic
  fun ComponentCallbacks.resolveService(
    qualifier: Any? = null,
  ): ServiceLocator = getKoin().resolveService(getViewModelTag(), describeObject(), qualifier)

}
