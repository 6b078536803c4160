/*
 * Builds a ViewModel by passing values fetched from a ServiceLocator into a stored 21-argument
 * creator function. The class is itself a two-argument function taking a locator and a
 * _u1acbu871u865 value, and that second value is never read.
 */
package app.ui

import androidx.lifecycle.ViewModel
import app.ui._u1acbu871u865
import kotlin.jvm.functions.Function21

@MarkerAnnotation
class ViewModelFactory25(
    @JvmField val creator: Function21<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, ViewModel>,
) : Function2<ServiceLocator, _u1acbu871u865, ViewModel> {
    // Resolves all 21 constructor arguments from the locator, in order, and builds the ViewModel.
    override operator fun invoke(locator: ServiceLocator, params: _u1acbu871u865): ViewModel {
        // Kotlin evaluates the arguments left to right, so the 21 lookups run in parameter order.
        // Each one uses the same Any::class key with two nulls. If any lookup throws, creator is
        // never called.
        val result = creator(
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null),
            locator.get(Any::class, null, null)
        )
        // Nothing is cached, so every invoke queries the locator 21 times again.
        return result
    }
}
