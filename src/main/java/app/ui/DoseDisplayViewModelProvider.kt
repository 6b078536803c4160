/*
 * Supplies a DoseDisplayViewModel for a fragment when invoked. Each call asks for the store owner,
 * picks creation extras, resolves the Koin scope for the fragment, and hands all of this with the
 * qualifier and optional parameters to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.DoseDisplayViewModel
import org.koin.core.parameter.ParametersHolder

class DoseDisplayViewModelProvider(
    @JvmField val fragment: Fragment,
    @JvmField val qualifier: ValueHolder,
    @JvmField val ownerProducer: () -> ViewModelStoreOwner,
    @JvmField val extrasProducer: (() -> CreationExtras?)?,
    @JvmField val parameters: (() -> ParametersHolder)?
) : () -> DoseDisplayViewModel {

    override fun invoke(): DoseDisplayViewModel {
        // The owner producer runs on every call, so the store is taken from whatever owner it
        // returns at that moment.
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Explicit extras win; otherwise an activity owner's defaults are used, else the
        // fragment's own defaults.
        val extras = extrasProducer?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolve(
            vmClass = DoseDisplayViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
