/*
 * Builds a G7PensSyncDosesConfirmNewDosesViewModel each time it is invoked, by collecting the
 * owner's view model store, creation extras and a scope from KoinResolver2, then passing all of
 * them to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesConfirmNewDosesViewModel

class ConfirmDosesViewModelFactory(val fragment: Fragment, val qualifier: Qualifier?, val owner: () -> ViewModelStoreOwner, val extras: (() -> CreationExtras?)?, val parameters: () -> ParametersHolder?): () -> G7PensSyncDosesConfirmNewDosesViewModel {
    override operator fun invoke(): G7PensSyncDosesConfirmNewDosesViewModel {
        // The owner lambda is called on every invocation, so the store is looked up fresh each
        // time.
        val viewModelStore = owner().viewModelStore
        //fall back to the fragment's default extras when none are produced
        val creationExtras = extras?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)
        // The parameters lambda is passed through without being called here.
        return ViewModelResolver.resolveViewModel(
            G7PensSyncDosesConfirmNewDosesViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
