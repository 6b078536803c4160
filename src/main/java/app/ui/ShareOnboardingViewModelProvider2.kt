/*
 * Builds a ShareOnboardingConsentViewModel on demand for a fragment. Each invoke reads the view
 * model store from storeOwnerProducer, chooses the creation extras, and resolves a ServiceLocator
 * for the fragment. It then passes all of these, with the qualifier and the parameter producer, to
 * ViewModelResolver. The producers run on each invoke, not when the provider is constructed.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingConsentViewModel
import kotlin.jvm.functions.Function0

class ShareOnboardingViewModelProvider2
    (
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : Function0<ShareOnboardingConsentViewModel> {
    override operator fun invoke(): ShareOnboardingConsentViewModel {
        // The owner is fetched at call time, so the store is whatever owner the producer returns
        // at that moment.
        val store: ViewModelStore = storeOwnerProducer().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields none.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope: ServiceLocator = ScopeResolver.resolveKoin(fragment)
        // parametersProducer is handed over without being invoked, so parameters are built only if
        // the resolver calls it; a null qualifier is passed through as is.
        return ViewModelResolver.resolveViewModel(
            vmClass = ShareOnboardingConsentViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer,
        )
    }
}
