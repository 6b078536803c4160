/*
 * Builds the onboarding view model on demand. It collects a store from the supplied owner, picks
 * the creation extras and resolves a Koin scope from the fragment, then passes everything to
 * ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensOnboardingPelbeRaHowItWorksViewModel

/**
 * Lambda for view model delegation.
 */
internal class ViewModelProviderLambda2(
    private val fragment: Fragment,
    private val valueHolder: ValueHolder?,
    private val viewModelStoreOwnerProvider: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parametersProvider: Function0<Any?>?
) : Function0<IG7PensOnboardingPelbeRaHowItWorksViewModel> {
    override fun invoke(): IG7PensOnboardingPelbeRaHowItWorksViewModel {
        val viewModelStore = viewModelStoreOwnerProvider.invoke().viewModelStore
        // The producer's result is used when it is present and non-null; otherwise the fragment's
        // default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)
        // The captured valueHolder and parametersProvider are forwarded unchanged alongside the
        // computed store, extras and scope.
        return ViewModelResolver.resolve(
            IG7PensOnboardingPelbeRaHowItWorksViewModel::class,
            viewModelStore,
            null,
            extras,
            valueHolder,
            scope,
            parametersProvider,
        )
    }
}
