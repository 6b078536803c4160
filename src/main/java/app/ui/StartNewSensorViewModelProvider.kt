/*
 * Supplies a StartNewSensorViewModel on demand by handing the fragment's store, creation extras,
 * scope, qualifier and parameter source to a shared resolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.StartNewSensorViewModel

class StartNewSensorViewModelProvider(val fragment: Fragment, val viewModelInitializer: ViewModelQualifier, val storeOwner: Function0<ViewModelStoreOwner>, val extrasProvider: Function0<CreationExtras?>?, val qualifierProvider: Function0<Any?>) : Function0<StartNewSensorViewModel?> {

    // The operation is chosen by the code modulo a key supplied at runtime.
    private fun dispatch(i: Int, vararg args: Any?): StartNewSensorViewModel? {
        when (i % (SeedHolder.seedKey() xor 0xbe4e639f.toInt())) {
            // The store owner is asked for its store on each call, and extras come from
            // extrasProvider when it exists and yields non-null, otherwise from the fragment's
            // defaults.
            5814 -> return ViewModelResolver.resolve(
                StartNewSensorViewModel::class,
                storeOwner().viewModelStore,
                extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
                qualifier = viewModelInitializer,
                scope = ScopeResolver.resolve(fragment),
                parameters = qualifierProvider,
            )
            else -> return null
        }
    }

    /**
     * Returns null instead of a view model if the fixed code misses the resolving case.
     */
    override fun invoke(): StartNewSensorViewModel? = dispatch(1107954)

    fun invokeOperation(i: Int, vararg args: Any?): Any? = dispatch(i, *args)
}
