/*
 * Creates a QuietModesBannerViewModel through a no-argument function: each invoke gets the store
 * owner, picks creation extras, and hands the store, extras, qualifier, scope and parameter
 * producer to resolveViewModel. The producers run when invoke runs, not when the factory is built,
 * so they see the state at that moment.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel
import app.ui.ViewModelResolver.resolveViewModel

class QuietModesViewModelFactory(private val fragment: Fragment, private val qualifier: Qualifier?, private val storeProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras?)?, private val parametersProducer: () -> Any?, ) : () -> QuietModesBannerViewModel {
    override operator fun invoke(): QuietModesBannerViewModel {
        // The owner is fetched once so the store and the activity check below use the same
        // instance.
        val owner = storeProducer()
        val store = owner.viewModelStore
        // Explicit extras first, then the owner's defaults when it is an activity, else the fragment's.
        val extras: CreationExtras = extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras

        // The scope comes from the fragment even when the store owner is an activity.
        val scope = fragment.resolveKoin()
        return resolveViewModel(
            QuietModesBannerViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer,
        )
    }
}
