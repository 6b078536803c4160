/*
 * Resolves a ShareOnboardingDataSharingViewModel for a fragment through ViewModelResolver, using
 * the store of whichever ViewModelStoreOwner ownerProducer returns.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingDataSharingViewModel

class ShareOnboardingViewModelProvider3(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: () -> ArgumentList?
) : () -> ShareOnboardingDataSharingViewModel {
    override fun invoke(): ShareOnboardingDataSharingViewModel {
        return ViewModelResolver.resolveViewModel(
            vmClass = ShareOnboardingDataSharingViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = componentScope(fragment),
            parameters = parametersProducer
        )
    }
}
