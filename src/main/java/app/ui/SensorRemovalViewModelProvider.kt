/*
 * Creates or retrieves the SensorRemovalViewModel for a fragment. The view model store comes from
 * the supplied owner producer, whose result must be a ViewModelStoreOwner. The extras come from
 * the extras producer when given, and a scope is derived from the fragment before everything is
 * passed to a factory call.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.SensorRemovalViewModel
import app.ui._u1ac0u871u865
import app.ui._u1ac3u871u865
import app.ui.u862u1addu865

public class SensorRemovalViewModelProvider(
    private val `$this$viewModel`: Fragment,
    private val `$qualifier`: _u1ac0u871u865?,
    private val `$viewModelStoreOwnerProducer`: (() -> Any),
    private val `$extrasProducer`: (() -> CreationExtras)?,
    private val `$parameters`: (() -> Any?),
) : () -> SensorRemovalViewModel {
    override fun invoke(): SensorRemovalViewModel {
        val viewModelStore = (`$viewModelStoreOwnerProducer`() as ViewModelStoreOwner).viewModelStore
        // When no extras producer was given, the fragment's default creation extras are used.
        val extras = `$extrasProducer`?.invoke() ?: `$this$viewModel`.getDefaultViewModelCreationExtras()
        val scope = u862u1addu865.`ࡳ`(`$this$viewModel`)
        return _u1ac3u871u865.`_ᪿ_6`(
            SensorRemovalViewModel::class,
            viewModelStore,
            null,
            extras,
            `$qualifier`,
            scope,
            `$parameters`,
            4,
            null
        )
    }
}
