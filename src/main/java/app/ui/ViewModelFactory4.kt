/*
 * Adapts a no-argument ViewModel factory to a two-argument signature, ignoring the ServiceLocator
 * and ArgumentList.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ViewModelFactory4(
    private val factory: () -> ViewModel
) : (ServiceLocator, ArgumentList) -> ViewModel {

    override fun invoke(
        p1: ServiceLocator,
        p2: ArgumentList
    ): ViewModel =
        factory()
}
