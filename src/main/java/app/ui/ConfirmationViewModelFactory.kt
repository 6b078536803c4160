package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesTransferredConfirmationViewModel

/**
 * Produces a [G7PensSyncDosesTransferredConfirmationViewModel] from the view model store of the
 * owner given by [ownerProducer], using the scope resolved from [fragment].
 *
 * When [extrasProducer] is missing or yields null, the fragment's default creation extras are used.
 */
class ConfirmationViewModelFactory<out parameterType1 : Any>(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: (() -> parameterType1)?
) : () -> G7PensSyncDosesTransferredConfirmationViewModel {
    
    override fun invoke(): G7PensSyncDosesTransferredConfirmationViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.resolveKoin()
        return ViewModelResolver.resolveViewModel(
            G7PensSyncDosesTransferredConfirmationViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer
        )
    }
}
