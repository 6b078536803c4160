/*
 * Fragment extensions obtain a ViewModel of type T through ViewModelResolver, either at once or
 * lazily on first access. Each call passes the Koin scope resolved for the fragment, along with
 * the chosen store, extras, qualifier and parameters.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.LazyThreadSafetyMode

@MainThread
inline fun <
        reified T : ViewModel
        > Fragment.fragmentViewModel(
    qualifier: ValueHolder? = null,
    noinline owner: () -> ViewModelStoreOwner = { this },
    noinline extras: (() -> CreationExtras)? = null,
    noinline parameters: (() -> ArgumentList)? = null
): T {

    val owner = owner()

    // Extras come from the caller's lambda first, then from the owner when it is a
    // ComponentActivity, and otherwise from this fragment's own defaults.
    return ViewModelResolver.resolveViewModel(
        vmClass = T::class,
        viewModelStore = owner.viewModelStore,
        extras = extras?.invoke()
                         ?:
        ((owner as? ComponentActivity)?.defaultViewModelCreationExtras)
            ?:
        defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = KoinResolver2.resolveKoin(this),
        parameters = parameters
    )
}

@MainThread
inline fun <
        reified T : ViewModel
        > Fragment.fragmentViewModelLazy(
    qualifier: ValueHolder? = null,
    noinline owner: () -> ViewModelStoreOwner = { this },
    noinline extras: (() -> CreationExtras)? = null,
    noinline parameters: (() -> ArgumentList)? = null
): Lazy<T> = lazy(

    mode = LazyThreadSafetyMode.NONE

) {

    fragmentViewModel<T>(
        qualifier = qualifier,
        owner = owner,
        extras = extras,
        parameters = parameters
    )
}
