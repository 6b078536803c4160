/*
 * Resolves a ViewModel for a fragment when invoked, from the store owner's ViewModelStore, the
 * chosen creation extras, the qualifier, the fragment's scope and the parameter provider.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@MarkerAnnotation
class ViewModelLazyFactory(
    val fragment: Fragment,
    val qualifier: ValueHolder,
    val storeOwnerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras)?,
    val parametersProvider: () -> ArgumentList
) : () -> Any {

    override fun invoke(): Any {
        val owner = storeOwnerProvider()
        val store = owner.viewModelStore
        // Extras fall back in order: the explicit provider, the owner's defaults if it is a
        // ComponentActivity, then the fragment's defaults.
        val extras = extrasProvider?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras

        // parametersProvider is passed as a function and is not called here.
        return ViewModelResolver.resolve(
            vmClass = ViewModel::class, viewModelStore = store, extras = extras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parametersProvider
        )
    }
}
