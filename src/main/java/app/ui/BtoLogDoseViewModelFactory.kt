/*
 * Produces a BtoLogDoseViewModel for a fragment when invoked, passing the owner's store, the
 * creation extras, a scope resolved from the fragment, the qualifier and the parameters to
 * ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseViewModel

class BtoLogDoseViewModelFactory(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val owner: () -> ViewModelStoreOwner,
    val extras: (() -> CreationExtras)?,
    val parameters: (() -> ParametersHolder)?,
): () -> BtoLogDoseViewModel {
    override fun invoke(): BtoLogDoseViewModel {
        // owner() runs on every invoke, so the store comes from whatever owner it returns at that
        // moment.
        val viewModelStore = owner().viewModelStore
        // Falls back to the fragment's own extras when none are supplied.
        val creationExtras = extras?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            BtoLogDoseViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
