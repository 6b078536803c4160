/*
 * Resolves a G7PensPrimeMaxUnitsDialogViewModel for a fragment on each invoke. It takes the store
 * from ownerProducer, the creation extras from extrasProducer or the fragment's defaults, and the
 * locator from ScopeResolver, then passes all of them to ViewModelResolver with the qualifier and
 * parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxUnitsDialogViewModel

class PrimeMaxUnitsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersDefinition: () -> ArgumentList?,
) : Function0<G7PensPrimeMaxUnitsDialogViewModel> {
    override fun invoke(): G7PensPrimeMaxUnitsDialogViewModel {
        val viewModelStore: ViewModelStore = ownerProducer().viewModelStore
        // The fallback is chosen only when extrasProducer itself is null, since its result type is
        // non-null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin: ServiceLocator = ScopeResolver.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            vmClass = G7PensPrimeMaxUnitsDialogViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koin,
            parameters = parametersDefinition,
        )
    }
}
