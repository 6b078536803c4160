/*
 * Supplies the onboarding sensor insertion instructions view model by gathering a store, creation
 * extras and the value KoinResolver2 resolves for the fragment, then handing them to
 * ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel

class SensorViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val viewModelStoreOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: () -> ViewModelParameters?
) : Function0<OnboardingSensorInsertionInstructionsViewModel> {

    override fun invoke(): OnboardingSensorInsertionInstructionsViewModel {
        // The owner supplier runs on every invoke, so the store is read when the view model is
        // requested.
        val storeOwner = viewModelStoreOwner()
        val viewModelStore = storeOwner.viewModelStore
        // A null producer, or a producer that returns null, falls back to the fragment's default
        // creation extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = KoinResolver2.resolveKoin(fragment)

        return ViewModelResolver.resolveViewModel(
            OnboardingSensorInsertionInstructionsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koin,
            parameters = parameters
        )
    }
}
