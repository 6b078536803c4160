/*
 * Adapts a nineteen-argument fragment-building function into a two-argument factory over a service
 * locator and an argument list. Each invocation resolves nineteen values from the locator, passes
 * them positionally to the wrapped function and returns the fragment it builds.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function19
import kotlin.jvm.functions.Function2

/**
 * The wrapped function takes nineteen untyped values, so type checking of each argument happens
 * only inside it.
 */
internal class FollowerFragmentFactory(
    private val function: Function19<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Fragment>,
) : Function2<ServiceLocator, ArgumentList, Fragment> {
    /**
     * Every slot is requested with Any and two null arguments, so argument position alone decides
     * what each constructor parameter receives; reordering the calls changes the fragment's
     * inputs.
     */
    override fun invoke(
        serviceLocator: ServiceLocator,
        parametersHolder: ArgumentList,
    ): Fragment {
        // Each of the 19 constructor dependencies is resolved from the locator in order.
        return function.invoke(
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
}
