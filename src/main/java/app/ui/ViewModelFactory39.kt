/*
 * Builds a ViewModel by requesting two Any-typed values from the scope and passing them to the
 * wrapped two-argument function.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ViewModelFactory39(private val function: Function2<Any, Any, Any>) : Function2<ServiceLocator, ArgumentList, ViewModel> {
    override fun invoke(scope: ServiceLocator, args: ArgumentList): ViewModel {
        val owner = scope.get<Any>(Any::class, null, null)
        val param1: Any = scope.get<Any>(Any::class, null, null)
        // The cast throws ClassCastException if the function returns a non-ViewModel.
        return function.invoke(owner, param1) as ViewModel
    }
}
