/*
 * Supplies a ConfirmForcedUomViewModel on each invoke. It asks ownerProducer for a store, then has
 * ViewModelResolver resolve the view model in that store, using the qualifier, the creation
 * extras, the scope from fragment.resolveKoin() and the parameters producer.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.ConfirmForcedUomViewModel

class ConfirmForcedUomViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: () -> DefinitionParameters?
) : () -> ConfirmForcedUomViewModel {
    override fun invoke() = ViewModelResolver.resolveViewModel(
        vmClass = ConfirmForcedUomViewModel::class,
        viewModelStore = ownerProducer().viewModelStore,
        qualifier = qualifier,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        scope = fragment.resolveKoin(),
        parameters = parameters
    )
}
