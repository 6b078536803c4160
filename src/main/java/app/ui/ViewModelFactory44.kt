/*
 * Builds a ViewModel by calling a wrapped 22-argument function. Each of its arguments is a value
 * fetched from the given ServiceLocator by requesting Any::class.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function22

/**
 * The wrapped function receives all twenty-two parameters typed as Any, so nothing here checks
 * their concrete types.
 */
class ViewModelFactory44(
    private val function: Function22<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, ViewModel>
) : Function2<ServiceLocator, ArgumentList, ViewModel> {
    override fun invoke(p1: ServiceLocator, p2: ArgumentList): ViewModel {
        // Kotlin evaluates these resolve calls left to right, so the first call supplies the first
        // parameter. If any call throws, the wrapped function is never invoked.
        return this.function.invoke(
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null),
            p1.resolve(Any::class, null, null)
        )
    }
}
