/*
 * When invoked, resolves a G7PensConfirmedEditInsulinViewModel for the fragment through Koin. The
 * model comes from the ViewModelStore of the owner that the producer returns.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensConfirmedEditInsulinViewModel

class InsulinPenViewModelProvider(private val screen: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parametersProducer: (() -> ParametersHolder)?) : Function0<G7PensConfirmedEditInsulinViewModel> {
    override fun invoke(): G7PensConfirmedEditInsulinViewModel {
        // The owner producer runs on every invoke. Extras supplied by the caller take precedence
        // over the fragment's default creation extras. The key is always null.
        return ComposeScreens3.resolveViewModel(G7PensConfirmedEditInsulinViewModel::class, ownerProducer().viewModelStore, null, extrasProducer?.invoke() ?: screen.defaultViewModelCreationExtras, qualifier, KoinResolver2.resolveKoin(screen), parametersProducer)
    }
}
