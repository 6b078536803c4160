/*
 * Resolves the pairing-help view model through Koin each time it is invoked. The store comes from
 * the owner producer, and the creation extras come from the optional producer or the fragment's
 * defaults. These are passed to the resolver along with the qualifier, the fragment's Koin scope
 * and the parameter producer.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpViewModel
import org.koin.core.parameter.ParametersHolder

/**
 * Specialized ViewModel provider for Transmitter Pairing Help screen.
 * Handles dependency injection using provided qualifier and parameters.
 */
internal class TransmitterPairingHelpViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: () -> ParametersHolder
) : () -> TransmitterPairingHelpViewModel {

    override fun invoke(): TransmitterPairingHelpViewModel {
        // The owner producer is called anew on each invocation, so the store belongs to whichever
        // owner it returns at that moment.
        val store = ownerProducer().viewModelStore
        // The fragment's default extras are used both when no producer is given and when the
        // producer returns null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val parametersScope = KoinResolver2.resolveKoin(fragment)

        // The parameter producer is handed over as a function rather than as its result.
        return ViewModelResolver.resolveViewModel(
            vmClass = TransmitterPairingHelpViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = parametersScope,
            parameters = parametersProducer
        )
    }
}
