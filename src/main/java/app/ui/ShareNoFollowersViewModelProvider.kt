/*
 * Builds a ShareNoFollowersViewModel for a fragment on demand. Each invoke gets a store owner and
 * then asks ViewModelResolver to resolve the view model in that owner's store, with Koin taken
 * from the fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.connections.share.ShareNoFollowersViewModel

class ShareNoFollowersViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: () -> ParametersHolder?
) : () -> ShareNoFollowersViewModel {
    override fun invoke(): ShareNoFollowersViewModel {
        // The store owner is fetched on every call, not captured at construction.
        val viewModelStoreOwner = storeOwnerProvider()
        // Extras come from extrasProducer when one is given, otherwise from the fragment's default
        // creation extras, and parametersProducer is passed without being called.
        return ViewModelResolver.resolveViewModel(
            vmClass = ShareNoFollowersViewModel::class,
            viewModelStore = viewModelStoreOwner.viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parametersProducer
        )
    }
}
