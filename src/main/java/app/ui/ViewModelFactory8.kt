package app.ui

import androidx.lifecycle.ViewModel

// Resolves the dependency from the scope and hands it to the view model constructor.
class ViewModelFactory8(
    val function: (Any) -> ViewModel
) : (ServiceLocator, ArgumentList) -> ViewModel {

    override fun invoke(scope: ServiceLocator, params: ArgumentList): ViewModel {
        return function(
            scope.get(
                clazz = Any::class,
                qualifier = null,
                parameters = null
            )
        )
    }
}
