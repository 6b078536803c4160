/*
 * Produces an OnboardingSensorInsertionInstructionsViewModel for a fragment each time it is
 * invoked. It reads the ViewModelStore from the owner that the producer returns, picks creation
 * extras, resolves a Scope from the fragment, and hands all of these to
 * ViewModelResolver.resolveViewModel along with the held value and the optional parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel

class OnboardingViewModelProvider3(
    private  val `$viewModelClass`: Fragment,
    private  val `$this_mono`: ValueHolder,
    private  val parametersProducer: () -> ViewModelStoreOwner,
    private  val extrasProducer: (() -> CreationExtras)?,
    private  val parameters: (() -> Any?)?,
) : () -> OnboardingSensorInsertionInstructionsViewModel {
    override fun invoke(): OnboardingSensorInsertionInstructionsViewModel {
        val store: ViewModelStore = parametersProducer.invoke().viewModelStore
        // A null extrasProducer means the fragment's default creation extras are used.
        val extras: CreationExtras = extrasProducer?.invoke()
            ?: `$viewModelClass`.defaultViewModelCreationExtras
        val scope: Scope = `$viewModelClass`.resolveKoin()
        // The store owner, extras and scope are fetched again on every invocation, not cached by
        // this class.
        return ViewModelResolver.resolveViewModel(
            OnboardingSensorInsertionInstructionsViewModel::class, store, null,
            extras, `$this_mono`, scope, parameters
        )
    }
}
