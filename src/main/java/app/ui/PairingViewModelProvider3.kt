package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.pairing.PairingManualEntryViewModel
import org.koin.android.ext.android.getKoinScope

/**
 * Resolves the [PairingManualEntryViewModel] for [fragment] from the store returned by [storeProducer],
 * falling back to the fragment's default creation extras when no extras are produced.
 */
class PairingViewModelProvider3(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: (() -> ArgumentList)?
) : () -> PairingManualEntryViewModel {

    override fun invoke(): PairingManualEntryViewModel {
        val store = storeProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return ViewModelResolver.resolveViewModel(
            PairingManualEntryViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer
        )
    }
}
