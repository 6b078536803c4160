/*
 * Adapts a nine-argument creation function into a factory that takes a ServiceLocator and
 * ArgumentList and returns a ViewModel of type T.
 */
package app.ui

import androidx.lifecycle.ViewModel

/**
 * Factory that resolves nine dependencies from the scope and passes them to [factory].
 */
public class ViewModelFactory17<T : ViewModel>(private val factory: (Any, Any, Any, Any, Any, Any, Any, Any, Any) -> T) : (ServiceLocator, ArgumentList) -> T {
    override fun invoke(scope: ServiceLocator, params: ArgumentList): T {
        // Kotlin evaluates the arguments left to right, so the nine lookups happen in order. Each
        // asks for Any with no qualifier or parameters and is passed by position to factory.
        return factory(
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
        )
    }
}
