/*
 * Adapts a 22-argument function into a view model factory: given a scope, it makes 22 resolve
 * calls, passes their results by position to the stored function, and casts what that function
 * returns to ViewModel.
 */
package app.ui

import androidx.lifecycle.ViewModel

/** Builds a view model by resolving each of its 22 constructor arguments from the scope. */
@InternalApi
class ViewModelFactory(
    @JvmField val function: (
        Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?,
        Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?,
    ) -> Any?,
) : (DependencyScope, InjectionParameters) -> ViewModel {
    /**
     * Arguments are evaluated left to right, so the resolve calls happen in position order; each
     * asks for Any::class with both other arguments null, so all 22 make the same request. If the
     * function returns anything that is not a ViewModel, including null, the cast throws.
     */
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): ViewModel =
        function.invoke(
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
        ) as ViewModel
}
