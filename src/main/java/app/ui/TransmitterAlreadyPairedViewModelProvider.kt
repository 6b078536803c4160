/*
 * Produces the TransmitterAlreadyPairedViewModel for a fragment by collecting a store owner,
 * creation extras and a Koin scope, then passing them with the qualifier to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.pairing.TransmitterAlreadyPairedViewModel

class TransmitterAlreadyPairedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> DefinitionParameters)?
) : Function0<TransmitterAlreadyPairedViewModel> {

    override fun invoke(): TransmitterAlreadyPairedViewModel {
        // The owner is fetched on each call, and its store decides which existing instance is
        // reused.
        val owner: ViewModelStoreOwner = this@TransmitterAlreadyPairedViewModelProvider.ownerProducer()
        val viewModelStore = owner.viewModelStore
        // With no extras producer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)

        // The parameters producer is passed uncalled, so the resolver decides if it is invoked.
        return ViewModelResolver.resolveViewModel(TransmitterAlreadyPairedViewModel::class, viewModelStore, extras = extras, qualifier = qualifier, scope = scope, parameters = parametersProducer)
    }
}
