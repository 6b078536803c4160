/*
 * Produces a ShareHomeViewModel on demand: each call gets a store owner from the producer and
 * resolves the view model from that owner's store through the fragment's Koin scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel

class ShareHomeViewModelFactory(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras?)?,
    val parameters: (() -> ParametersHolder)?
) : Function0<ShareHomeViewModel> {
    override fun invoke(): ShareHomeViewModel {
        // The owner is fetched on every call rather than once at construction.
        var owner: ViewModelStoreOwner = this.ownerProducer.invoke()
        // Extras come from extrasProducer when it is given and returns non-null, otherwise from
        // the fragment's default creation extras; qualifier and parameters pass through unchanged.
        return ViewModelResolver.resolveViewModel(
            vmClass = ShareHomeViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parameters
        )
    }
}
