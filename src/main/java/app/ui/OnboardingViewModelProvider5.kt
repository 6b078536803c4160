/*
 * Builds an OnboardingSafetyStatementsViewModel for a Fragment each time it is invoked. It reads
 * the ViewModelStore from the owner that the producer returns, picks creation extras and resolves
 * the fragment's injection scope. It then hands all of these, with the qualifier and parameter
 * producer, to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingSafetyStatementsViewModel

@Keep
class OnboardingViewModelProvider5(
    private val fragment: Fragment,
    private val qualifier: InjectionQualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersHolder: () -> InjectionParameters?
) : () -> OnboardingSafetyStatementsViewModel {
    override fun invoke(): OnboardingSafetyStatementsViewModel {
        val owner = ownerProducer()
        val productsStore = owner.viewModelStore
        // Uses the fragment's default creation extras when no extras producer was supplied.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolve(fragment)
        return ViewModelResolver.resolveViewModel(OnboardingSafetyStatementsViewModel::class, productsStore, null, extras, qualifier, scope, parametersHolder)
    }
}
