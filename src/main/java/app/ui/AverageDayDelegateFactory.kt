/*
 * Builds an AverageDayDelegate from the Navigator that the service locator supplies. The argument
 * list is ignored, so every call resolves the Navigator the same way.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.delegate.AverageDayDelegate
import com.fendaria.appco.dexanalytics.presentation.navigation.core.Navigator

object AverageDayDelegateFactory : (ServiceLocator, ArgumentList) -> AverageDayDelegate {
  override fun invoke(locator: ServiceLocator, args: ArgumentList): AverageDayDelegate {
    return AverageDayDelegate(locator.get(Navigator::class, null, null))
  }
}
