/*
 * Adapts a fragment constructor that takes eleven untyped arguments to the two-parameter factory
 * signature of ServiceLocator and ArgumentList. Each constructor argument comes from its own
 * locator lookup, and the wrapped function then builds the fragment.
 */
package app.ui

import androidx.fragment.app.Fragment

/**
 * Creates a fragment by resolving each of the eleven constructor arguments from the service locator.
 */
public class FragmentFactoryAdapter2<out Result : Fragment>(
    private val function: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Result
) : (ServiceLocator, ArgumentList) -> Result {

    /**
     * Kotlin evaluates the eleven resolve calls left to right, all before function runs, so
     * lookups happen in parameter order. Each call passes Any::class with null for both remaining
     * arguments.
     */
    override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): Result =
        function.invoke(
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null)
        )
}
