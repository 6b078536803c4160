/*
 * On each invoke, this resolves a GlucoseScreenViewModel. It gets the store owner from the
 * supplied producer and picks creation extras. It then passes the store, extras, declared type, a
 * scope taken from the host fragment and the factory producer to _u1ac3u871u865.`_ᪿ_6`. The
 * producers run at call time, not at construction.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel
import app.ui._u1ac0u871u865
import app.ui._u1ac3u871u865
import app.ui.u862u1addu865

class GlucoseViewModelProvider(
    private val hostFragment: Fragment,
    private val declaredType: _u1ac0u871u865,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val factoryProducer: () -> Any?
) : () -> Any? {
    override fun invoke(): Any? {
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Extras come from the explicit producer when one is given. Otherwise they come from the
        // owner's defaults if it is a ComponentActivity, else from the host fragment's defaults.
        val extras: CreationExtras = when {
            extrasProducer != null -> extrasProducer.invoke()
            owner is ComponentActivity -> owner.defaultViewModelCreationExtras
            else -> hostFragment.defaultViewModelCreationExtras
        }
        val scope = u862u1addu865.`ࡳ`(hostFragment)
        // Resolves GlucoseScreenViewModel in the owner's store; the key is left to its default.
        return _u1ac3u871u865.`_ᪿ_6`(
            GlucoseScreenViewModel::class,
            store,
            null,
            extras,
            declaredType,
            scope,
            factoryProducer,
            4,
            null
        )
    }
}
