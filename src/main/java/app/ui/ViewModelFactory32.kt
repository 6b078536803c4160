/*
 * Adapts a twenty-argument ViewModel factory function to a function of a ServiceLocator and a
 * ParametersHolder, so the factory can be called wherever that two-input shape is expected. On
 * invoke, it makes twenty lookups on the locator, one after another, and passes the results by
 * position to the wrapped factory. The ViewModel that the factory builds is returned unchanged.
 */
package app.ui

import androidx.lifecycle.ViewModel

@MarkerAnnotation
class ViewModelFactory32(
    @JvmField val factory: Function20<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, ViewModel>,
) : Function2<ServiceLocator, ParametersHolder, ViewModel> {

    // Resolves each of the twenty constructor dependencies from the locator and hands them to the factory.
    override fun invoke(
        serviceLocator: ServiceLocator,
        parametersHolder: ParametersHolder,
    ): ViewModel {
        // Kotlin evaluates these arguments left to right, so the first lookup fills the factory's
        // first parameter and the twentieth fills its last; each lookup passes the same arguments,
        // Any::class and two nulls.
        return factory.invoke(
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
            serviceLocator.get(Any::class, null, null),
        )
    }
}
