/*
 * Creates an AddEventDialogViewModel on demand when invoked. Each call takes the view model store
 * from the owner producer, picks the creation extras, and gets the container from KoinResolver2
 * for the fragment. It then hands these, with the qualifier and parameters, to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.events.addevent.AddEventDialogViewModel

class AddEventViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: Function0<*>?
) : () -> AddEventDialogViewModel {

    override fun invoke(): AddEventDialogViewModel {
        // The owner producer runs on every invocation, so the store comes from whichever owner it
        // returns at that moment.
        val viewModelStore = storeOwnerProducer().viewModelStore
        // Fall back to the fragment's default extras when no producer is given or it yields null
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            AddEventDialogViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koin,
            parameters
        )
    }
}
