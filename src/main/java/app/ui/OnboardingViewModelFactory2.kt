/*
 * Builds the onboarding sensor-insertion instructions view model lazily, each time it is invoked.
 * It takes the view model store from the supplied owner and picks the creation extras. It reads
 * the fragment's koinScope and hands all of these, with the qualifier and the parameter supplier,
 * to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel

class OnboardingViewModelFactory2(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val viewModelStoreOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: () -> ParametersHolder,
) : () -> OnboardingSensorInsertionInstructionsViewModel {
    override fun invoke(): OnboardingSensorInsertionInstructionsViewModel {
        // The owner supplier is called on every invocation, so the store comes from whatever owner
        // it returns at that moment.
        val store = viewModelStoreOwner.invoke().viewModelStore
        // When no extras producer was given, the fragment's default creation extras are used
        // instead.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The parameter supplier is passed to the resolver as it is, without being invoked here.
        val scope = fragment.koinScope
        // The view model key is left at its default.
        return ViewModelResolver.resolveViewModel(
            OnboardingSensorInsertionInstructionsViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
