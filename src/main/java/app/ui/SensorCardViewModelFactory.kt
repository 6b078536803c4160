/*
 * Supplies a SensorCardViewModel through Koin for a fragment. Each call reads the ViewModelStore
 * from the owner provider and chooses creation extras. It then passes these, the qualifier, the
 * Koin value resolved for the fragment and the parameters provider to ViewModelResolver.resolve.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.connections.SensorCardViewModel

@Internal
class SensorCardViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: () -> Any?
): () -> SensorCardViewModel {
    override fun invoke(): SensorCardViewModel {
        val owner = ownerProvider()
        val store = owner.viewModelStore
        // Extras from the provider take precedence; without a provider, the fragment's default
        // creation extras are used.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras

        return ViewModelResolver.resolve(
            vmClass = SensorCardViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parametersProvider
        )
    }
}
