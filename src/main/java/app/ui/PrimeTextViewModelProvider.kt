/*
 * Works as a producer function for the prime text view model. Each call gathers the store and
 * creation extras, then passes them to ViewModelResolver with the qualifier, the fragment's Koin
 * scope and the optional parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeWhatsPrimeTextViewModel
import org.koin.core.parameter.ParametersHolder

class PrimeTextViewModelProvider(
    val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> G7PensOnboardingPrimeWhatsPrimeTextViewModel {
    override fun invoke(): G7PensOnboardingPrimeWhatsPrimeTextViewModel {
        // The store owner is produced on every call rather than captured at construction.
        val viewModelStore = storeProducer().viewModelStore
        // Falls back to the fragment's default creation extras only when no extras producer was
        // given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return ViewModelResolver.resolveViewModel(
            G7PensOnboardingPrimeWhatsPrimeTextViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = ScopeResolver.resolveKoin(fragment),
            parameters = parameters
        )
    }
}
