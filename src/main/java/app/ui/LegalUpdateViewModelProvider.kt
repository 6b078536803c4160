package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.legal.LegalUpdateDialogViewModel
import app.ui.Qualifier
import app.ui.ScopeResolver
import app.ui.ViewModelResolver

/**
 * Resolves the [LegalUpdateDialogViewModel] for a fragment.
 * @param fragment The owner fragment.
 * @param qualifier The qualifier for the viewmodel.
 * @param storeOwnerProvider A provider for the viewmodel store owner.
 * @param extrasProvider A provider for the creation extras; the fragment's default extras are used when it is missing or yields null.
 * @param parametersProvider A provider for the parameters.
 */
class LegalUpdateViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: () -> Any?
) : () -> LegalUpdateDialogViewModel {
    override fun invoke(): LegalUpdateDialogViewModel {
        return ViewModelResolver.resolveViewModel(
            LegalUpdateDialogViewModel::class,
            storeOwnerProvider().viewModelStore,
            null,
            extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            ScopeResolver.resolveKoin(fragment),
            parametersProvider
        )
    }
}
