/*
 * Builds a LogInsulinViewModel for a fragment on each invoke. It reads the store owner, creation
 * extras and parameters from the supplied lambdas at that moment, then passes them to
 * ViewModelResolver with param1 as qualifier and a Koin scope taken from the fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinViewModel

/**
 * Provider for LogInsulinViewModel.
 */
class LogInsulinViewModelProvider(
    private val fragment: Fragment,
    private val param1: ValueHolder,
    private val param2: () -> ViewModelStoreOwner,
    private val param3: (() -> CreationExtras)?,
    private val param4: () -> Any?
) : Function0<LogInsulinViewModel> {

    override operator fun invoke(): LogInsulinViewModel {
        val viewModelStore = param2().viewModelStore
        // A null param3 falls back to the fragment's default creation extras.
        val extras = param3?.invoke() ?: fragment.defaultViewModelCreationExtras
        val viewModelClass = com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinViewModel::class
        val scope = KoinResolver2.resolveKoin(fragment)

        return ViewModelResolver.resolve(
            viewModelClass,
            viewModelStore,
            extras = extras,
            qualifier = param1,
            scope = scope,
            parameters = param4
        )
    }
}
