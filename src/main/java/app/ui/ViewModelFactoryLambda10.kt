/*
 * Factory that builds a ViewModel from three values fetched from the service locator.
 */
package app.ui

import androidx.lifecycle.ViewModel

internal class ViewModelFactoryLambda10(
    private val creator: Function3<Any?, Any?, Any?, ViewModel>,
) : Function2<ServiceLocator, ParametersHolder, ViewModel> {
    override fun invoke(scope: ServiceLocator, params: ParametersHolder): ViewModel {
        // Each argument is a separate lookup by Any with no qualifier or parameters, made in
        // order.
        return creator(
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null)
        )
    }
}
