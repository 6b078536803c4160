/*
 * Resolves a RisingFastAlertSettingsViewModel for a fragment through Koin when invoked. As a () ->
 * Any it can serve as a lazy initializer, and each call re-runs the store, extras and scope
 * producers before asking ViewModelResolver for the instance.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.risingfast.RisingFastAlertSettingsViewModel

class RisingFastViewModelLazy(
    val fragment: Fragment,
    val qualifier: ValueHolder?,
    val storeProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras?)?,
    val parametersProducer: (() -> Any)?
) : () -> Any {

    override fun invoke(): Any {
        val store: ViewModelStore = storeProducer().viewModelStore
        // A missing producer and a null result both fall back to the fragment's default creation
        // extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = KoinResolver2.resolveKoin(fragment)
        
        // parametersProducer is passed uninvoked, so parameters are built only if the resolver
        // calls it.
        return ViewModelResolver.resolve(
            vmClass = RisingFastAlertSettingsViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parametersProducer
        )
    }
}
