/*
 * Builds the sync-doses exit/rename dialog's view model when invoked. The store owner, extras and
 * parameters are supplied as lambdas, and they go to ViewModelResolver together with the qualifier
 * and the fragment's Koin scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensExitRenameAlertDialogViewModel

class ExitRenameViewModelFactory( private val fragment: Fragment, private val qualifier: ViewModelQualifier, private val storeOwner: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parameters: () -> Any?, ) : Function0<Any> {
    override fun invoke(): Any {
        // The store owner and extras lambdas are called on every invoke, so they take their values
        // at that moment. A null extras producer falls back to the fragment's default creation
        // extras.
        return ViewModelResolver.resolve(
            G7PensExitRenameAlertDialogViewModel::class,
            storeOwner().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parameters
        )
    }
}
