/*
 * Resolves a view model of a given class from an owner's view model store through
 * ViewModelResolver, with a caller-supplied scope, an optional qualifier and an optional
 * parameters factory. viewModel defers a call to getViewModel until the returned Lazy is first
 * read, while getViewModel resolves at once. JvmOverloads also gives Java callers versions without
 * the trailing optional arguments.
 */
package app.ui

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object FragmentViewModels3 {
    // The view model is resolved on first access, on the calling thread.
    @MainThread
    @JvmStatic
    @JvmOverloads
    fun <T : ViewModel> viewModel(
        scope: Scope,
        owner: ViewModelStoreOwner,
        viewModelClass: Class<T>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
    ): Lazy<T> {
        // NONE skips locking and relies on the main-thread rule; later reads reuse the first
        // result instead of resolving again.
        return lazy(LazyThreadSafetyMode.NONE) {
            getViewModel(scope, owner, viewModelClass, qualifier, parameters)
        }
    }

    @MainThread
    @JvmStatic
    @JvmOverloads
    fun <T : ViewModel> getViewModel(
        scope: Scope,
        owner: ViewModelStoreOwner,
        viewModelClass: Class<T>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
    ): T {
        // Empty extras are passed here instead of any defaults from the owner, and the owner's
        // store is read only now, at resolution time.
        return ViewModelResolver.resolveViewModel(
            viewModelClass.kotlin,
            owner.viewModelStore,
            extras = CreationExtras.Empty,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
