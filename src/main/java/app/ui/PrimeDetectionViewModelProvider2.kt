/*
 * Produces the prime-detection information text view model for a fragment. Each call gathers a
 * view model store, creation extras and a scope from KoinResolver2, then passes them with the
 * qualifier and parameters to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionInformationTextViewModel

class PrimeDetectionViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: () -> Any?,
) : () -> Any {

    override fun invoke(): Any {
        // The store owner is produced again on every invoke, so it is looked up at call time.
        val store = storeProducer().viewModelStore
        // Supplied extras take priority. A missing producer or a null result falls back to the
        // fragment's default extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            G7PensOnboardingPrimeDetectionInformationTextViewModel::class,
            store,
            null,
            extras,
            qualifier,
            koinScope,
            parametersProducer,
        )
    }
}
