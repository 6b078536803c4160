/*
 * When invoked, resolves the pen state errors more-information view model for a fragment. Each
 * call reads the store from the supplied owner, picks creation extras, gets the fragment's
 * dependency scope, and hands these with the optional qualifier and parameters to
 * resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensPenStateErrorsMoreInformationViewModel

import app.ui.DependencyScope
import app.ui.ViewModelQualifier
import app.ui.resolveScope
import app.ui.ViewModelResolver.resolveViewModel

class MoreInformationViewModelProvider(
    private val ordinaryFragment: Fragment,
    private val qualifier: ViewModelQualifier?,
    private val viewModelStoreOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any?)?
) : () -> G7PensPenStateErrorsMoreInformationViewModel? {
    override fun invoke(): G7PensPenStateErrorsMoreInformationViewModel? {
        // The owner lambda runs on every invocation, so the store is taken at resolution time, not
        // at construction.
        val viewModelStore = viewModelStoreOwner().viewModelStore
        var defaultViewModelCreationExtras: CreationExtras?
        if (extrasProducer != null) {
            defaultViewModelCreationExtras = extrasProducer.invoke()
            if (defaultViewModelCreationExtras == null) {
                defaultViewModelCreationExtras = ordinaryFragment.defaultViewModelCreationExtras
            }
        } else {
            defaultViewModelCreationExtras = ordinaryFragment.defaultViewModelCreationExtras
        }
        val scope: DependencyScope = getKoinScope(ordinaryFragment)
        return resolveViewModel(
            G7PensPenStateErrorsMoreInformationViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
