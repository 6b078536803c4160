/*
 * Resolves Koin-provided view models into an activity's view model store, either at once or
 * through a lazy wrapper that waits until the value is first read.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a view model of type [T] scoped to this activity's view model store.
 */
@MainThread public inline fun <reified T : ViewModel> ComponentActivity.activityViewModel(
    qualifier: Qualifier? = null,
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: ParametersDefinition? = null
): T {
    val collector = viewModelStore
    // Extras from the caller take precedence; without a producer the activity's default creation
    // extras are used, and the producer runs again on each resolution.
    val backLog = extrasProducer?.invoke()?: defaultViewModelCreationExtras
    // The Koin lookup is made from this activity and passed on as the scope for resolution.
    val serviceLocator = ScopeResolver.resolveKoin(this)

    val viewModel = ViewModelResolver.resolve(
        T::class,
        collector,
        extras = backLog,
        qualifier = qualifier,
        scope = serviceLocator,
        parameters = parameters
    )

    return viewModel as T
}

//Lazily resolves the activity-scoped view model on first access
@MainThread public inline fun <reified T : ViewModel> ComponentActivity.activityViewModels(
    qualifier: Qualifier? = null,
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: ParametersDefinition? = null
) : Lazy<T> {
    // NONE skips synchronization, which fits the main-thread requirement; nothing is resolved
    // until the value is first read.
    return lazy(LazyThreadSafetyMode.NONE) { activityViewModel<T>(qualifier, extrasProducer, parameters) }
}
