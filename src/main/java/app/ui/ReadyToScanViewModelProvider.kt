/*
 * Resolves the ready-to-scan pen view model for a fragment each time it is invoked. The store
 * comes from the owner producer. Creation extras fall back to the fragment's defaults when no
 * producer is given or it returns null. The scope is resolved from the fragment, and the qualifier
 * and parameters pass through.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenViewModel

internal class ReadyToScanViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: DependencyQualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any?)?
) : () -> Any? {
    override fun invoke(): Any? = createViewModel()

    private fun createViewModel(): Any? = ViewModelResolver.resolveViewModel(
        G7PensReadyToScanNovoPenViewModel::class,
        ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = ScopeResolver.resolveScope(fragment),
        parameters = parameters
    )

}
