/*
 * Builds the consent-revoked confirmation dialog view model for a fragment. It resolves the view
 * model through Koin in the fragment's scope and keeps it in the store of the supplied owner.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedConfirmationDialogViewModel
import org.koin.android.ext.android.getKoinScope

class CamsConsentRevokedViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> CamsConsentRevokedConfirmationDialogViewModel {

    override fun invoke(): CamsConsentRevokedConfirmationDialogViewModel {
        // The store owner is called when the factory is invoked, not when it is built, so the
        // store is read lazily.
        val vmStore = storeOwner().viewModelStore
        // With no extras producer, the fragment's default creation extras are used.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val activeScope = fragment.getKoinScope()

        // The key argument is left at its default
        return ViewModelResolver.resolve(
            CamsConsentRevokedConfirmationDialogViewModel::class,
            vmStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = activeScope,
            parameters = parameters
        )
    }
}
