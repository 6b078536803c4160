/*
 * Resolves a ViewModel for a Fragment through ViewModelResolver, combining a store from
 * ownerProducer, creation extras, a scope resolved from the fragment, and an optional qualifier
 * and parameters; viewModels defers this same lookup until first access.
 */
@file:ExtensionApi

package app.ui

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.LazyThreadSafetyMode

@MainThread
inline fun <reified T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier? = null,
    ownerProducer: () -> ViewModelStoreOwner = { this },
    extrasProducer: (() -> CreationExtras)? = null,
    parameters: (() -> ArgumentList)? = null
): T {
    val store = ownerProducer().viewModelStore
    // Fall back to the fragment's own extras when none are supplied
    val extras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras
    // T is reified, so its class is available at each call site of this inline function.
    val kClass = T::class
    val koin = ScopeResolver.resolveKoin(this)
    @Suppress("UNCHECKED_CAST")
    return ViewModelResolver.resolve(
        kClass,
        store,
        extras = extras,
        qualifier = qualifier,
        scope = koin,
        parameters = parameters
    ) as T
}

@MainThread
inline fun <reified T : ViewModel> Fragment.viewModels(
    qualifier: Qualifier? = null,
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    extrasProducer: (() -> CreationExtras)? = null,
    parameters: (() -> ArgumentList)? = null
): Lazy<T> {
    // NONE skips locking, so the value should be read from one thread, as MainThread implies.
    return lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<T>(qualifier, ownerProducer, extrasProducer, parameters)
    }
}
