/*
 * Adapts an eight-argument fragment factory to a locator-plus-arguments callback, filling each
 * factory slot from the locator and returning the built fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function8

class ViewModelFactoryWrapper(
    private val factory: Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Fragment>,
) : Function2<ServiceLocator, ArgumentList, Any> {
    // Each of the eight arguments is resolved from the scope without qualifier or parameters.
    override fun invoke(scopeParams: ServiceLocator, argumentList: ArgumentList): Any {
        // Kotlin evaluates the eight resolve calls left to right, all before the factory runs, so
        // a failing lookup stops creation.
        return factory.invoke(
            scopeParams.resolve(Any::class, null, null),
            scopeParams.resolve(Any::class, null, null),
            scopeParams.resolve(Any::class, null, null),
            scopeParams.resolve(Any::class, null, null),
            scopeParams.resolve(Any::class, null, null),
            scopeParams.resolve(Any::class, null, null),
            scopeParams.resolve(Any::class, null, null),
            scopeParams.resolve(Any::class, null, null)
        )
    }
}
