/*
 * Lazily builds the error dialog view model for a fragment: each invoke reads the store owner,
 * picks creation extras, resolves the fragment's Koin scope and passes all of them, with value and
 * parametersProvider, to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensIsBondedNovoOrLillyErrorDialogViewModel

class G7PensErrorViewModelProvider(
    val fragment: Fragment,
    val value: ValueHolder?,
    val storeOwnerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras?)?,
    val parametersProvider: (() -> Any?)?
) : () -> G7PensIsBondedNovoOrLillyErrorDialogViewModel {

    override fun invoke(): G7PensIsBondedNovoOrLillyErrorDialogViewModel {
        val owner = this.storeOwnerProvider()
        val store = owner.viewModelStore
        // Supplied extras win; the fragment's default extras are used when no provider is given or
        // it returns null.
        val extras = this.extrasProvider?.invoke() ?: this.fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolveKoin(this.fragment)
        val clazz = G7PensIsBondedNovoOrLillyErrorDialogViewModel::class
        return ViewModelResolver.resolve(clazz, store, null, extras, this.value, scope, this.parametersProvider)
    }
}
