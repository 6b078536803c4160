/*
 * Factory function that ignores its locator and arguments and always returns a new AcmManager.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.acm.ui.AcmManager

internal object AcmManagerFactory : (ServiceLocator, ArgumentList) -> AcmManager {

  override fun invoke(
    locator: ServiceLocator,
    arguments: ArgumentList
  ): AcmManager {
    return AcmManager()
  }
}
