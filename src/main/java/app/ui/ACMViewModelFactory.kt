/*
 * Builds a new ACMViewModel on every call without reading the locator or arguments.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

object ACMViewModelFactory : (ServiceLocator, ArgumentList) -> ACMViewModel {
    override fun invoke(serviceLocator: ServiceLocator, arguments: ArgumentList) = ACMViewModel()
}
