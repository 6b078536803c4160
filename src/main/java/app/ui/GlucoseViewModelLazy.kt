/*
 * Resolves the GlucoseScreenStateViewModel through ViewModelResolver on each call, building the
 * store and creation extras from the fragment's producers at that moment rather than at
 * construction.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel

class GlucoseViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameterProducer: () -> Any?
) : () -> Any {
    override fun invoke(): Any {
        val owner = ownerProducer.invoke()
        val store = owner.viewModelStore
        // A supplied extras producer wins; only when it is null, or returns null, does the
        // fragment's default creation extras apply.
        val extras =
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = fragment.resolveKoin()
        return ViewModelResolver.resolveViewModel(
            vmClass = GlucoseScreenStateViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = koin,
            parameters = parameterProducer
        )
    }
}
