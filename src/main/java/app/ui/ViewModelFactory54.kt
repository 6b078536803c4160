/*
 * Adapts a ten-parameter ViewModel constructor function into a factory that takes a ServiceLocator
 * and an ArgumentList and supplies every parameter from the locator.
 */
package app.ui

import androidx.lifecycle.ViewModel

/**
 * The factory receives its ten values by position, so its parameter order must match the order of
 * the resolve calls below; each call requests Any::class with two null arguments.
 */
class ViewModelFactory54(
    private val factory: (
        Any,
        Any,
        Any,
        Any,
        Any,
        Any,
        Any,
        Any,
        Any,
        Any
    ) -> ViewModel
) : (ServiceLocator, ArgumentList) -> ViewModel {
    // Each of the ten dependencies is resolved from the resolver in order.
    override fun invoke(resolver: ServiceLocator, arguments: ArgumentList): ViewModel = factory(
        resolver.resolve(Any::class, null, null),
        resolver.resolve(Any::class, null, null),
        resolver.resolve(Any::class, null, null),
        resolver.resolve(Any::class, null, null),
        resolver.resolve(Any::class, null, null),
        resolver.resolve(Any::class, null, null),
        resolver.resolve(Any::class, null, null),
        resolver.resolve(Any::class, null, null),
        resolver.resolve(Any::class, null, null),
        resolver.resolve(Any::class, null, null)
    )
}
