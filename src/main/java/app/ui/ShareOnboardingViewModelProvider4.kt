/*
 * Resolves ShareOnboardingGetStartedViewModel for a fragment on demand, through ViewModelResolver
 * and the Koin instance found from that fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingGetStartedViewModel
import kotlin.jvm.functions.Function0

/**
 * The qualifier and parametersProducer are passed through to the resolver unchanged.
 */
class ShareOnboardingViewModelProvider4(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parametersProducer: ParametersDefinition?) : Function0<ShareOnboardingGetStartedViewModel> {
    override operator fun invoke(): ShareOnboardingGetStartedViewModel {
        return ViewModelResolver.resolveViewModel(
            vmClass = ShareOnboardingGetStartedViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parametersProducer
        )
    }
}
