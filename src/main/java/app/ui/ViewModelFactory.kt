/*
 * Builds a ViewModel by pulling nine values from the service locator and passing them positionally
 * to the creator; params is ignored.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ViewModelFactory(
    private val creator: (Any, Any, Any, Any, Any, Any, Any, Any, Any) -> ViewModel
) : (ServiceLocator, ArgumentList) -> ViewModel {
    override fun invoke(sl: ServiceLocator, params: ArgumentList) = creator(
        sl.get(), sl.get(), sl.get(), sl.get(),
        sl.get(), sl.get(), sl.get(), sl.get(), sl.get()
    )
}
