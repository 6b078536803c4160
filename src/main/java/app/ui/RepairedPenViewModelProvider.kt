/*
 * Supplies the re-paired pen view model on each call. Each call reads the view model store from
 * ownerProducer, chooses creation extras, and hands both to ViewModelResolver together with the
 * qualifier, a scope derived from the fragment, and the parameters function.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensSuccessfullyRePairedPenViewModel

class RepairedPenViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ScopeParams)?,
) : Function0<G7PensSuccessfullyRePairedPenViewModel> {

    override fun invoke(): G7PensSuccessfullyRePairedPenViewModel {
        // The owner is produced at call time rather than at construction, so each call uses the
        // store of whatever owner the producer returns at that point.
        val viewModelStore = ownerProducer().viewModelStore
        // Fall back to the fragment's default extras when no producer is given or it yields none
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The parameters function is passed along without being invoked here.
        return ViewModelResolver.resolve(
            G7PensSuccessfullyRePairedPenViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = ScopeResolver.resolve(fragment),
            parameters = parameters,
        )
    }
}
