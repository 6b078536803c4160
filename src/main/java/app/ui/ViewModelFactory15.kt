/*
 * Builds a view model by calling the stored factory.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ViewModelFactory15<ViewModelT : ViewModel>(
    @JvmField val factory: () -> ViewModelT,
) : (ServiceLocator, ParametersHolder) -> ViewModelT {
    /**
     * The service locator and the parameters are both ignored, and each call runs the factory
     * again.
     */
    override fun invoke(serviceLocator: ServiceLocator, parameters: ParametersHolder): ViewModelT =
        factory()
}
