/*
 * Adapts a fourteen-argument fragment factory into a two-argument callback. invoke casts its
 * arguments to a ServiceLocator and a ParametersHolder. createFragment then resolves each factory
 * argument from the locator and passes the fourteen results to the factory in order.
 */
package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function14
import kotlin.jvm.functions.Function2

class FragmentCreator(
    @JvmField val function: Function14<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Fragment>,
) : Function2<Any?, Any?, Any?> {
    private fun createFragment(scope: ServiceLocator, params: ParametersHolder): Fragment {
        // Each argument is requested with the same type, a null qualifier and null parameters, so
        // the factory receives whatever the locator returns for that request in every position.
        return function(
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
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

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // A null argument or one of another type makes these casts throw before any fragment is
        // built.
        return createFragment(p1 as ServiceLocator, p2 as ParametersHolder)
    }
}
