/*
 * Builds a CoarseLocationOffHelpViewModel through Koin when invoked. It reads the view model
 * store, picks the creation extras and resolves the Koin instance for the fragment. It then hands
 * these to ViewModelResolver along with the optional qualifier and parameters producer.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.CoarseLocationOffHelpViewModel

class CoarseLocationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: (() -> Any)?
) : () -> CoarseLocationOffHelpViewModel {
    override fun invoke(): CoarseLocationOffHelpViewModel {
        // storeOwner is called on each invoke, so the owner is looked up when the view model is
        // resolved rather than when this object is built.
        val store = storeOwner().viewModelStore
        // Fall back to the fragment's default extras when no producer is set or it yields null
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolve(
            CoarseLocationOffHelpViewModel::class,
            store,
            null,
            extras,
            qualifier,
            koin,
            parametersProducer
        )
    }
}
