/*
 * Builds a view-model factory that resolves five dependencies by their reified classes from a
 * DependencyScope.
 */
package app.ui

import androidx.lifecycle.ViewModel

/**
 * The InjectionParameters argument is ignored, and all five resolves run again on every factory
 * call.
 */
public inline fun <VM : ViewModel, reified T1 : Any, reified T2 : Any, reified T3 : Any, reified T4 : Any, reified T5 : Any> createViewModelFactory2(
    crossinline creator: (T1, T2, T3, T4, T5) -> VM,
): (DependencyScope, InjectionParameters) -> VM = { scope, _ ->
    creator(
        scope.resolve(T1::class, null, null),
        scope.resolve(T2::class, null, null),
        scope.resolve(T3::class, null, null),
        scope.resolve(T4::class, null, null),
        scope.resolve(T5::class, null, null)
    )
}
