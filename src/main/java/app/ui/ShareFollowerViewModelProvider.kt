/*
 * Supplies a ShareFollowerDetailsViewModel on demand. Each call reads the store from the owner
 * function, picks the creation extras, resolves the fragment's scope, and asks the resolver for
 * the view model with the given qualifier and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel

internal class ShareFollowerViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ShareFollowerDetailsViewModel {
    override fun invoke(): ShareFollowerDetailsViewModel {
        // The owner function is called at resolve time, not at construction, so the store comes
        // from whatever owner it returns then.
        val viewModelStore = storeOwner().viewModelStore
        // Falls back to the fragment's default extras when no producer was given.
        val viewModelCreationExtras =
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.resolveKoin()
        return ViewModelResolver.resolveViewModel(
            ShareFollowerDetailsViewModel::class,
            viewModelStore,
            extras = viewModelCreationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
