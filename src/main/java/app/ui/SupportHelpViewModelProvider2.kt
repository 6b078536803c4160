package app.ui

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.supportHelp.insertion.SupportHelpSensorInsertionViewModel

/**
 * Resolves the [SupportHelpSensorInsertionViewModel] for a fragment.
 *
 * @param ownerProvider      Returns the [ViewModelStoreOwner] whose store holds the view model.
 * @param extrasProvider     Returns the [CreationExtras]; when absent or returning null, the owner's
 *                           (if it is a [ComponentActivity]) or the fragment's defaults are used.
 * @param parametersProvider Supplies the parameters handed on to the resolver.
 */
class SupportHelpViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: ViewModelQualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner?,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> Any?)?
) : () -> SupportHelpSensorInsertionViewModel {
    override fun invoke(): SupportHelpSensorInsertionViewModel {
        val owner = ownerProvider()!!
        val store = owner.viewModelStore
        val extras = extrasProvider?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras

        return ViewModelResolver.resolveViewModel(
            vmClass = SupportHelpSensorInsertionViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = ScopeResolver.resolveKoin(fragment),
            parameters = parametersProvider
        )
    }
}
