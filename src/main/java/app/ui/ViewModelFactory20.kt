/*
 * Turns a thirteen-argument creator into a function of a ServiceLocator and a ParametersHolder
 * that builds a ViewModel. Each call makes thirteen locator lookups, passes the results to the
 * creator by position, and returns what the creator builds. Apart from the creator given at
 * construction, it keeps no state between calls.
 */
package app.ui

import androidx.lifecycle.ViewModel

// Resolves every constructor argument from the locator and hands them to the creator.
class ViewModelFactory20(
    val creator: (Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any) -> ViewModel
) : (ServiceLocator, ParametersHolder) -> ViewModel {

    /**
     * Every call repeats all thirteen lookups, and nothing is cached here. Whether the arguments
     * are new or shared objects depends on what the locator returns for the Any key with no
     * qualifier.
     */
    override fun invoke(
        serviceLocator: ServiceLocator,
        parametersHolder: ParametersHolder
    ): ViewModel {
        // Kotlin evaluates arguments left to right, so the lookups run from first to thirteenth
        // and fill the creator's parameters in that order. If any lookup throws, the creator is
        // never called.
        return creator(
            serviceLocator.get(
                clazz = Any::class,
                qualifier = null,
                parameters = null
            ),
            serviceLocator.get(
                clazz = Any::class,
                qualifier = null,
                parameters = null
            ),
            serviceLocator.get(
                clazz = Any::class,
                qualifier = null,
                parameters = null
            ),
            serviceLocator.get(
                clazz = Any::class,
                qualifier = null,
                parameters = null
            ),
            serviceLocator.get(
                clazz = Any::class,
                qualifier = null,
                parameters = null
            ),
            serviceLocator.get(
                clazz = Any::class,
                qualifier = null,
                parameters = null
            ),
            serviceLocator.get(
                clazz = Any::class,
                qualifier = null,
                parameters = null
            ),
            serviceLocator.get(
                clazz = Any::class,
                qualifier = null,
                parameters = null
            ),
            serviceLocator.get(
                clazz = Any::class,
                qualifier = null,
                parameters = null
            ),
            serviceLocator.get(
                clazz = Any::class,
                qualifier = null,
                parameters = null
            ),
            serviceLocator.get(
                clazz = Any::class,
                qualifier = null,
                parameters = null
            ),
            serviceLocator.get(
                clazz = Any::class,
                qualifier = null,
                parameters = null
            ),
            serviceLocator.get(Any::class, null, null)
        )
    }
}
