/*
 * Produces an UnrecoverableErrorStateViewModel for a fragment through Koin. Each call asks the
 * owner producer for its ViewModelStore, picks creation extras, and hands store, extras,
 * qualifier, the fragment's Koin instance and the parameters supplier to the resolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.UnrecoverableErrorStateViewModel

class UnrecoverableErrorViewModelFactory(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras?)?,
    val parameters: () -> ParametersHolder
) : () -> UnrecoverableErrorStateViewModel {

    override fun invoke(): UnrecoverableErrorStateViewModel {
        // The owner is requested on every invoke rather than captured at construction, so the
        // store comes from whatever owner the producer returns at that moment.
        val viewModelStore = ownerProducer().viewModelStore
        // Fall back to the fragment's default extras when no producer is given or it yields none
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return ViewModelResolver.resolveViewModel(
            UnrecoverableErrorStateViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parameters
        )
    }
}
