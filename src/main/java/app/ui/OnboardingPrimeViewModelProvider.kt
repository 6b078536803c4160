/*
 * Function object that resolves the G7 pens priming-detection text view model through Koin on each
 * call. Every invocation reads the view model store from the supplied owner, picks creation
 * extras, takes the scope from the fragment, and hands these, with the qualifier and parameters,
 * to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionTextViewModel

class OnboardingPrimeViewModelProvider(
    private val fragment: Fragment,
    val qualifier: Qualifier?,
    private val viewModelStore: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> G7PensOnboardingPrimeDetectionTextViewModel {
    override fun invoke(): G7PensOnboardingPrimeDetectionTextViewModel {
        val store = viewModelStore().viewModelStore

        // A supplied extras producer takes priority, and the fragment's default creation extras
        // are used only when no producer was given.
        val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.resolveKoin()

        return ViewModelResolver.resolveViewModel(
            vmClass = G7PensOnboardingPrimeDetectionTextViewModel::class,
            viewModelStore = store,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
