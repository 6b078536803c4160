/*
 * Supplies a DeleteSecondaryProfileViewModel held in a ViewModelStore. On each invoke it reads the
 * store from the produced owner and picks creation extras. It passes these, with the qualifier,
 * the parameters and a container resolved from the fragment, to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.settings.alerts.profile.DeleteSecondaryProfileViewModel

public class DeleteSecondaryProfileViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder?>,
) : Function0<DeleteSecondaryProfileViewModel> {
    public override fun invoke(): DeleteSecondaryProfileViewModel {
        val store: ViewModelStore = storeProducer().viewModelStore
        // A null producer falls back to the fragment's default creation extras.
        val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return ViewModelResolver.resolveViewModel(
            DeleteSecondaryProfileViewModel::class,
            store,
            null,
            extras,
            qualifier,
            ScopeResolver.resolveKoin(fragment),
            parameters,
        )
    }
}
