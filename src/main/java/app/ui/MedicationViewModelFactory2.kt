/*
 * Builds a ViewModel by fetching nineteen values from a ServiceLocator and handing them, in call
 * order, to the creator function supplied at construction. Because the class itself implements the
 * (ServiceLocator, ParametersHolder) -> ViewModel function type, an instance can be passed
 * wherever such a factory function is expected.
 */
package app.ui

import androidx.lifecycle.ViewModel

@MarkerAnnotation
class MedicationViewModelFactory2(
    val creator: (
        Any?, Any?, Any?, Any?, Any?,
        Any?, Any?, Any?, Any?, Any?,
        Any?, Any?, Any?, Any?, Any?,
        Any?, Any?, Any?, Any?
    ) -> ViewModel,
) : (ServiceLocator, ParametersHolder) -> ViewModel {
    override fun invoke(serviceLocator: ServiceLocator, parametersHolder: ParametersHolder): ViewModel {
        // Kotlin evaluates these arguments left to right, so the nineteen get calls run in that
        // order and each result fills the creator parameter at the same position.
        return creator(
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
