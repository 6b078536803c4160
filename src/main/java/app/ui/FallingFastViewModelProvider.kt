/*
 * Lazily resolves a FallingFastGlucoseThresholdViewModel when invoked. The store comes from the
 * owner producer and the scope from the Koin instance resolved for the fragment. Creation extras
 * come from the optional producer or, failing that, from the fragment's defaults.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.fallingfast.FallingFastGlucoseThresholdViewModel

class FallingFastViewModelProvider(val fragment: Fragment, val qualifier: DefinitionQualifier?, val ownerProducer: () -> ViewModelStoreOwner, val extrasProducer: (() -> CreationExtras)?, val parametersProducer: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        // The owner is produced anew on each invoke, so the store belongs to whatever owner the
        // producer returns at that moment.
        val storeOwner = ownerProducer()
        val store = storeOwner.viewModelStore
        // fall back to the fragment's default extras when none are supplied
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = KoinResolver2.resolveKoin(fragment)
        // The parameters producer is handed over as a function, not invoked here.
        return ViewModelResolver.resolveViewModel(
            vmClass = FallingFastGlucoseThresholdViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = koin,
            parameters = parametersProducer
        )
    }
}
