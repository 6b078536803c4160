/*
 * Resolves the setup-complete view model when invoked, and the producer functions run only at that
 * point. It gets the store from the owner that the producer returns, chooses the creation extras,
 * resolves a scope from the fragment, and passes these with the qualifier and parameters to
 * ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnboardingSetupCompleteViewModel

@MarkerAnnotation
class SetupCompleteViewModelProvider(
    val fragment: Fragment,
    val qualifier: ViewModelQualifier?,
    val viewModelStoreOwnerProducer: Function0<*>,
    val extrasProducer: Function0<*>?,
    val parameters: Function0<*>?,
) : () -> G7PensOnboardingSetupCompleteViewModel {

    override fun invoke(): G7PensOnboardingSetupCompleteViewModel {
        // The producer's result is cast to ViewModelStoreOwner, so any other type throws
        // ClassCastException.
        val store: ViewModelStore = (this.viewModelStoreOwnerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        val function0 = this.extrasProducer
        // If there is no extras producer, or it returns null, the fragment's default creation
        // extras are used.
        val creationExtras: CreationExtras = (function0?.invoke() as CreationExtras?)
            ?: this.fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolveKoin(this.fragment)
        return ViewModelResolver.resolveViewModel(
            vmClass = G7PensOnboardingSetupCompleteViewModel::class,
            viewModelStore = store,
            extras = creationExtras,
            qualifier = this.qualifier,
            scope = scope,
            parameters = this.parameters
        )
    }
}
