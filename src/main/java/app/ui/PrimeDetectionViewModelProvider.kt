/*
 * Works as a factory lambda that resolves the prime detection text view model through
 * ViewModelResolver, within the scope that ScopeResolver.resolveKoin returns for the fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionTextViewModel

class PrimeDetectionViewModelProvider(
    val fragment: Fragment,
    val qualifier: ValueHolder?,
    val owner: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: () -> Any?
) : () -> G7PensOnboardingPrimeDetectionTextViewModel {
    override fun invoke(): G7PensOnboardingPrimeDetectionTextViewModel {
        // The owner lambda is called on every invoke, so the store comes from whatever owner it
        // returns at that moment.
        val store = owner().viewModelStore
        // Falls back to the fragment's default creation extras when no producer was given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolveKoin(fragment)
        return ViewModelResolver.resolve(G7PensOnboardingPrimeDetectionTextViewModel::class, store, null, extras, qualifier, scope, parameters)
    }
}
