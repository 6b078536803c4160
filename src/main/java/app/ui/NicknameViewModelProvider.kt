/*
 * Supplies the ShareInviteFollowerNicknameViewModel for a fragment on demand by passing a
 * ViewModelStore, creation extras, optional qualifier, the fragment's Koin scope and a parameter
 * supplier to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNicknameViewModel

class NicknameViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val storeOwnerProvider: Function0<ViewModelStoreOwner>,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProvider: Function0<Parameters>
) : Function0<ShareInviteFollowerNicknameViewModel> {
    override fun invoke(): ShareInviteFollowerNicknameViewModel {
        // The store owner is asked afresh on each call. Extras fall back to the fragment's
        // defaults only when no producer was given. Parameters stay a function for the resolver to
        // invoke.
        return ViewModelResolver.resolveViewModel(
            vmClass = ShareInviteFollowerNicknameViewModel::class,
            viewModelStore = storeOwnerProvider().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parametersProvider
        )
    }
}
