/*
 * Resolves ShareInviteFollowerDataOptionViewModel through ViewModelResolver, using the store
 * owner's ViewModelStore and the Koin instance resolved for the fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDataOptionViewModel

class ShareInviteViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val storeProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parametersProducer: Function0<ParametersHolder?>?
) : Function0<ShareInviteFollowerDataOptionViewModel> {
    override fun invoke(): ShareInviteFollowerDataOptionViewModel {
        return ViewModelResolver.resolveViewModel(
            vmClass = ShareInviteFollowerDataOptionViewModel::class,
            viewModelStore = storeProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parametersProducer
        )
    }
}
