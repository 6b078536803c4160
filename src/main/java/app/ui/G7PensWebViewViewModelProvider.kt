/*
 * Supplies G7PensWebViewViewModel on each call: it reads the owner's view model store, picks
 * creation extras, resolves the fragment's Koin scope, and hands these with the qualifier and
 * parameters to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensWebViewViewModel

class G7PensWebViewViewModelProvider(
    val fragment: Fragment,
    val qualifier: ValueHolder?,
    val owner: () -> ViewModelStoreOwner,
    val extras: (() -> CreationExtras)?,
    val parameters: () -> Any?
) : () -> G7PensWebViewViewModel {

    override fun invoke(): G7PensWebViewViewModel {
        val store = owner().viewModelStore
        // Without an extras supplier, the fragment's default creation extras are used.
        val creationExtras = extras?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            G7PensWebViewViewModel::class,
            store,
            null,
            creationExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
