/*
 * Supplies a G7PensNFCIsOffViewModel for a fragment. Each call reads the view model store from the
 * owner producer, picks the creation extras, and asks ViewModelResolver for the model under the
 * given qualifier, the fragment's Koin scope and the parameters producer.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNFCIsOffViewModel

@MarkerAnnotation
class NfcOffViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: () -> Any?,
) : () -> G7PensNFCIsOffViewModel {
    override fun invoke(): G7PensNFCIsOffViewModel {
        val viewModelStore = storeOwner().viewModelStore
        // Uses the fragment's default creation extras when no extras producer was given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return ViewModelResolver.resolveViewModel(
            G7PensNFCIsOffViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parameters,
        )
    }
}
