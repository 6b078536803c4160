/*
 * Resolves the sync-doses cancel confirmation dialog view model on each invocation. It takes a
 * store from the owner producer and picks creation extras. It passes these, with the qualifier and
 * parameters, to ViewModelResolver in the fragment's scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensSyncDosesCancelTransferConfirmationDialogViewModel

@MarkerAnnotation
class SyncDosesCancelViewModelProvider(
    val fragment: Fragment,
    val qualifier: ValueHolder?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: () -> ScopeParams
) : () -> IG7PensSyncDosesCancelTransferConfirmationDialogViewModel {
    override fun invoke(): IG7PensSyncDosesCancelTransferConfirmationDialogViewModel {
        // The owner is requested again on every call rather than cached.
        val viewModelStore: ViewModelStore = ownerProducer().viewModelStore
        // The extras producer is optional; if it is absent or returns null, the fragment's default
        // creation extras are used instead.
        var extras: CreationExtras? = extrasProducer?.invoke()
        if (extras == null) {
            extras = fragment.defaultViewModelCreationExtras
        }
        val scope: ServiceLocator = FragmentScopes.scopeOf(fragment)
        return ViewModelResolver.resolveViewModel(
            IG7PensSyncDosesCancelTransferConfirmationDialogViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }

}
