/*
 * Supplies a BtoTerminationViewModel through ViewModelResolver each time it is invoked, so it can
 * serve as a lazy producer; ownerProducer and extrasProducer run on every call, not at
 * construction.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition as ParametersDeclaration
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.terminations.BtoTerminationViewModel

class BtoTerminationViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersDecl: ParametersDeclaration?
) : Function0<BtoTerminationViewModel> {
    /**
     * The store comes from ownerProducer and the scope from KoinResolver2 for the fragment. Extras
     * come from extrasProducer, or from the fragment's default creation extras when it is null.
     * The key is always null.
     */
    override fun invoke(): BtoTerminationViewModel =
        ViewModelResolver.resolve(
            BtoTerminationViewModel::class,
            ownerProducer().viewModelStore,
            /* key      = */ null,
            /* extras   = */ (extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras),
            /* qualifier= */ qualifier,
            /* scope    = */ KoinResolver2.resolveKoin(fragment),
            /* assisted = */ parametersDecl
        )
}
