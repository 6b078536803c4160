/*
 * Lazily supplies an InsulinEventDetailsViewModel for a fragment. Each invoke reads the store
 * owner, chooses creation extras, and gets a scope from ScopeResolver.resolveKoin for the
 * fragment. It then passes these to ViewModelResolver, with targetParameterHolder as the qualifier
 * and factoryProducer as the parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.events.details.insulin.InsulinEventDetailsViewModel

internal class InsulinEventDetailsViewModelProvider(
    val fragment: Fragment,
    val targetParameterHolder: ValueHolder,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val factoryProducer: () -> () -> Any,
) : () -> InsulinEventDetailsViewModel {
    override fun invoke(): InsulinEventDetailsViewModel {
        // The owner is fetched on every invoke, so the store comes from whichever owner the
        // producer returns at that moment.
        val viewModelStore = ownerProducer().viewModelStore
        // Extras from extrasProducer win; the fragment's defaults are used only when the producer
        // is null or returns null.
        val creationExtras =
            this.extrasProducer?.invoke()
                ?: fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolveKoin(fragment)
        return ViewModelResolver.resolve(
            vmClass = InsulinEventDetailsViewModel::class,
            viewModelStore = viewModelStore,
            extras = creationExtras,
            qualifier = targetParameterHolder,
            scope = scope,
            parameters = factoryProducer
        )
    }
}
