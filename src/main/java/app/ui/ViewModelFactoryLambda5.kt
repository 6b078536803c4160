/*
 * Builds the OnboardingSensorInsertionInstructionsViewModel for a fragment by passing the owner's
 * store, creation extras, a scope resolved from the fragment, and the qualifier to
 * ViewModelResolver.resolve.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel

internal class ViewModelFactoryLambda5(private val fragment: Fragment, private val qualifier: Qualifier?, private val owner: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parametersProducer: (() -> Any)?) : () -> ViewModel {
    override operator fun invoke(): ViewModel {
        // owner is called on each invocation, so the store is read only when the view model is
        // requested.
        val viewModelStore = owner().viewModelStore
        // Supplied extras take priority; without a producer the fragment's default creation extras
        // are used.
        val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolve(fragment)
        return ViewModelResolver.resolve(OnboardingSensorInsertionInstructionsViewModel::class, viewModelStore, null, defaultExtras, qualifier, scope, parametersProducer)
    }
}
