/*
 * Supplies, on each call, a cancel-setup dialog view model resolved through ViewModelResolver from
 * the owner's store, with the holder as qualifier and the fragment's Koin scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensCancelSetupAfterPairingDialogViewModel

class CancelViewModelProvider(
    private val fragment: Fragment,
    private val valueHolder: ValueHolder,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: () -> Any?
) : () -> Any? {
    override fun invoke(): Any? =
        ViewModelResolver.resolve(
            vmClass = G7PensCancelSetupAfterPairingDialogViewModel::class,
            viewModelStore = owner.invoke().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = valueHolder,
            scope = ScopeResolver.resolveKoin(fragment),
            parameters = parameters
        )
}
