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
        var owner: ViewModelStoreOwner = this.ownerProducer.invoke()
        return ViewModelResolver.resolveViewModel(
            kClass = ShareHomeViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.getDefaultViewModelCreationExtras(),
            qualifier = qualifier,
            getKoin = KoinResolver2.resolveKoin(fragment),
            parameters = parameters
        )
    }
}
