/*
 * Supplies a ConfirmUomViewModel through Koin when invoked: it takes the store from the owner
 * producer, picks the creation extras, resolves the Koin scope from the fragment, and passes the
 * qualifier and parameter producer on to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.ConfirmUomViewModel

import org.koin.core.parameter.ParametersHolder

class ConfirmUomViewModelProvider(val fragment: Fragment,
                                  val qualifier: ValueHolder?,
                                  val ownerProducer: () -> ViewModelStoreOwner,
                                  val extrasProducer: (() -> CreationExtras)?,
                                  val parametersProducer: () -> ParametersHolder?
): () -> ConfirmUomViewModel {
    override fun invoke(): ConfirmUomViewModel {
        // The owner is produced on each call rather than captured, so the store comes from
        // whichever owner the producer returns at that moment.
        val storeOwner = ownerProducer()
        val store = storeOwner.viewModelStore
        // With no extras producer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.getViewModel(
            ConfirmUomViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
