/*
 * Produces a G7PensNotFlashingGreenLillyTempoDialogViewModel for a fragment whenever it is invoked
 * as a zero-argument function. Each call reads the ViewModelStore from ownerProvider, then passes
 * it to ViewModelResolver.resolveViewModel with the qualifier, the fragment's scope from
 * ScopeResolver and the optional parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNotFlashingGreenLillyTempoDialogViewModel

class TempoDialogViewModelFactory(
    val fragment: Fragment,
    val qualifier: ViewModelQualifier?,
    val ownerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras?)?,
    val parametersProvider: (() -> Any)?,
) : () -> Any {
    override fun invoke(): Any {
        val viewModelStore: ViewModelStore = ownerProvider().viewModelStore

        return ViewModelResolver.resolveViewModel(
            G7PensNotFlashingGreenLillyTempoDialogViewModel::class,
            viewModelStore,
            null,
            extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            ScopeResolver.resolveKoin(fragment),
            parametersProvider,
        )
    }
}
