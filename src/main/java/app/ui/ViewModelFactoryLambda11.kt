/*
 * Resolves the priming picker dialog's view model for a fragment when invoked. It gets a
 * ViewModelStore from the owner producer and picks creation extras. It then passes these to
 * resolveViewModel, together with the qualifier, the fragment's Koin scope and the parameters
 * supplier.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxUnitsPickerDialogViewModel
import app.ui.ViewModelResolver.resolveViewModel

internal class ViewModelFactoryLambda11(private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: () -> Any?) : Function0<G7PensPrimeMaxUnitsPickerDialogViewModel> {
  override fun invoke(): G7PensPrimeMaxUnitsPickerDialogViewModel {
    // The owner producer is called again on every invoke.
    val viewModelStore = ownerProducer().viewModelStore
    // Supplied extras take priority; without a producer, the fragment's default creation extras
    // are used.
    val defaultViewModelCreationExtras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    return resolveViewModel(
        G7PensPrimeMaxUnitsPickerDialogViewModel::class,
        viewModelStore,
        null,
        defaultViewModelCreationExtras,
        qualifier,
        getKoinScope(fragment),
        parameters
    )
  }
}
