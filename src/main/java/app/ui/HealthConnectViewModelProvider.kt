/*
 * Builds a HealthConnectViewModel by gathering a ViewModelStore, creation extras and a scope from
 * the fragment, then delegating to ViewModelResolver; each invocation repeats these steps.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel

class HealthConnectViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> HealthConnectViewModel {
    override operator fun invoke(): HealthConnectViewModel = createViewModel()

    private fun createViewModel(): HealthConnectViewModel {
        // The owner producer runs on every call, so the store is taken from whichever owner it
        // currently returns.
        val store = ownerProducer().viewModelStore
        // Uses the fragment's default extras when no producer exists or it returns null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return ViewModelResolver.resolveViewModel(
            HealthConnectViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parameters,
        )
    }
}
