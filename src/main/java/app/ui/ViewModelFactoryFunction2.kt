/*
 * Adapts a nine-argument factory into a function of a DependencyScope and FactoryParameters: it
 * requests nine values from the scope, each through get(Any::class, null, null), passes them to
 * the factory in that order, and casts the result to ViewModel, which throws ClassCastException if
 * the factory returns anything else.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ViewModelFactoryFunction2(
    val factory: Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
) : Function2<DependencyScope, FactoryParameters, ViewModel> {
    override fun invoke(scope: DependencyScope, parameters: FactoryParameters): ViewModel =
        factory(
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
        ) as ViewModel
}
