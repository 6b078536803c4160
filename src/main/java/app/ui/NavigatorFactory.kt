/*
 * Factory that ignores its scope and parameters and builds a new Navigator on every call.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.navigation.core.Navigator

class NavigatorFactory : (ServiceLocator, ArgumentList) -> Navigator {
    override fun invoke(scope: ServiceLocator, parameters: ArgumentList): Navigator = Navigator()
}
