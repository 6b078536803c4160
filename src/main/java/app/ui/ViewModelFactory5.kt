/*
 * Adapts an eighteen-argument function that returns a ViewModel into the two-argument form taking
 * a ServiceLocator and InjectionParameters. The wrapped function is held in a public field and is
 * called again on every invoke, so one instance can build many ViewModels.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function18
import kotlin.jvm.functions.Function2

/**
 * Builds a [ViewModel] by resolving each of the 18 constructor dependencies from the locator.
 */
@IntroducedAt
class ViewModelFactory5(
    @JvmField
    val function: Function18<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, ViewModel>,
) : Function2<ServiceLocator, InjectionParameters, ViewModel> {
    /**
     * The result is whatever the wrapped function returns for the eighteen resolved values.
     */
    override fun invoke(serviceLocator: ServiceLocator, parametersDef: InjectionParameters): ViewModel {
        // Kotlin evaluates the arguments left to right, so the eighteen identical resolve requests
        // (Any::class with two null arguments) happen in order first. If any request throws, the
        // function is never called.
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
        )
    }
}
