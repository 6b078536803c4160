package app.ui

import androidx.lifecycle.ViewModel

/**
 * Turns a one-argument factory into the (scope, parameters) form. Each call resolves an
 * unqualified Any from the scope and ignores the parameters.
 */
class ViewModelFactoryLambda3(private val factory: (Any) -> ViewModel) :
    Function2<DependencyScope, ArgumentList, ViewModel> {
    override fun invoke(scope: DependencyScope, parameters: ArgumentList): ViewModel = factory.invoke(
        scope.get<Any>(
            Any::class,
            null,
            null,
        ),
    )
}
