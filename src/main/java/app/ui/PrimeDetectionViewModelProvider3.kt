/*
 * Produces a G7PensOnboardingPrimeDetectionOptionViewModel for a fragment each time it is invoked.
 * The constructor only stores its arguments, so the owner and extras producers run only inside
 * invoke. There, the owner supplies the store, the creation extras are chosen, and a Koin scope is
 * resolved from the fragment. All of these go to ViewModelResolver together with the stored
 * qualifier and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionOptionViewModel

class PrimeDetectionViewModelProvider3(fragment: Fragment, qualifier: Qualifier?, ownerProducer: () -> ViewModelStoreOwner, extras: (() -> CreationExtras?)?, parameters: (() -> ParametersHolder)?) : () -> G7PensOnboardingPrimeDetectionOptionViewModel {
    private val fragment: Fragment
    private val qualifier: Qualifier?
    private val ownerProducer: () -> ViewModelStoreOwner
    private val extras: (() -> CreationExtras?)?
    private val parameters: (() -> ParametersHolder)?

    init {
        this.fragment = fragment
        this.qualifier = qualifier
        this.ownerProducer = ownerProducer
        this.extras = extras
        this.parameters = parameters
    }

    override operator fun invoke(): G7PensOnboardingPrimeDetectionOptionViewModel {
        // The owner is fetched on each call, so its store must be available when invoke runs, not
        // when this object is built.
        val store: ViewModelStore = ownerProducer.invoke().viewModelStore
        val defaultExtras = extras
        // Falls back to the fragment's default extras when no extras producer was given or when
        // that producer returns null.
        var creationExtras: CreationExtras = defaultExtras?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope always comes from the fragment, even when ownerProducer returns some other
        // owner, such as a parent.
        val scope: Scope = ScopeResolver.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            G7PensOnboardingPrimeDetectionOptionViewModel::class,
            store,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
