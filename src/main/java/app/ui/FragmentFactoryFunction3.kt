/*
 * Adapts a one-argument fragment builder into a factory that takes a ServiceLocator and a
 * ParametersHolder.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentFactoryFunction3(
    private val function: (Any) -> Fragment,
) : (ServiceLocator, ParametersHolder) -> Fragment {
    override fun invoke(scope: ServiceLocator, params: ParametersHolder): Fragment {
        // params is never read; the argument is looked up by the type Any alone.
        val argument = scope.get<Any>(Any::class, null, null)
        return function(argument)
    }
}
