/*
 * Adapts a two-argument fragment builder to the locator's signature. Both arguments are resolved
 * from the scope as Any, and the passed parameters are ignored.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentFactoryFunction2(
    val function: Function2<Any, Any, Fragment>,
) : Function2<ServiceLocator, ParametersHolder, Fragment> {
    override fun invoke(
        scope: ServiceLocator,
        args: ParametersHolder,
    ): Fragment =
        function(
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
        )
}
