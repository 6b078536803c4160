/*
 * Adapts a five-argument ViewModel constructor into a factory that takes a ServiceLocator and an
 * argument list, resolving every constructor argument from the scope.
 */
package app.ui

import androidx.lifecycle.ViewModel

import app.ui.ArgumentList
import app.ui.ServiceLocator

class ConsentViewModelFactory2(private val function: (Any, Any, Any, Any, Any) -> ViewModel) : (ServiceLocator, ArgumentList) -> ViewModel {
    /**
     * The params list is never read; each value comes from scope.get with Any::class and two null
     * arguments, in call order.
     */
    override fun invoke(scope: ServiceLocator, params: ArgumentList): ViewModel {
        val first = scope.get<Any>(Any::class,
            null, null)
        val second = scope.get<Any>(
            Any::class,
            null, null)
        val third = scope.get<Any>(
            Any::class,
            null, null)
        val fourth = scope.get<Any>(
            Any::class,
            null, null)
        // The fifth value is resolved inline, after the first four, and passed last.
        return function(
            first,
            second,
            third,
            fourth,
            scope.get(Any::class, null, null)
        )
    }
}
