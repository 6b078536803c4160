/*
 * Supplies a TrendGraphComposeViewModel for a fragment on demand. Each invoke reads the view model
 * store from the owner producer, chooses creation extras, resolves a scope from the fragment, and
 * hands these with the qualifier and parameter producer to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

class TrendGraphViewModelProvider3(
    private val fragment: Fragment,
    private val holder: ValueHolder,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: () -> Any?
) : Function0<TrendGraphComposeViewModel> {
    override fun invoke(): TrendGraphComposeViewModel {
        val store = owner().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it returns
        // null.
        val resolvedExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)
        
        // The parameters producer is passed uncalled, leaving the resolver to decide when to
        // invoke it.
        return ViewModelResolver.resolveViewModel(
            TrendGraphComposeViewModel::class,
            store, 
            extras = resolvedExtras,
            qualifier = holder,
            scope = scope,
            parameters = parameters)
    }
}
