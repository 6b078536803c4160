/*
 * Lazily supplies an AlertsInfoViewModel for a fragment: each call reads the ViewModelStore from
 * the owner producer, chooses creation extras, gets a scope from resolveKoin(f) and passes these,
 * with the qualifier and parameter producer, to resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsInfoViewModel

import app.ui.Qualifier
import app.ui.resolveKoin
import app.ui.ViewModelResolver.resolveViewModel

internal class AlertsInfoViewModelProvider(
    private val f: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val creationParams: (() -> Any?)?
) : Function0<AlertsInfoViewModel> {
    override fun invoke(): AlertsInfoViewModel {
    val store = ownerProducer().viewModelStore
    // The fragment's default extras are used only when no extras producer was given.
    val creationExtras = extrasProducer?.invoke() ?: f.defaultViewModelCreationExtras
    val scope = resolveKoin(f)
    // the key argument is left at its default
    return resolveViewModel(
        AlertsInfoViewModel::class,
        store,
        extras = creationExtras,
        qualifier = qualifier,
        scope = scope,
        parameters = creationParams
    )
}

}
