/*
 * Supplies a BtoOnboardingGetStartedViewModel for a fragment when invoked. It gets a
 * ViewModelStore from the owner producer, creation extras, and a scope from
 * ScopeResolver.resolveKoin, then passes them with the qualifier and the parameter producer to
 * ViewModelResolver.resolveViewModel. Each call asks the owner producer again, so the store is
 * whichever one that owner holds at call time.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingGetStartedViewModel
import kotlin.jvm.internal.Reflection

@StabilityMarker
public class BtoGetStartedViewModelProvider2(
    public val `$this_viewModel`: Fragment,
    public val `$qualifier`: ValueHolder,
    public val `$ownerProducer`: Function0<ViewModelStoreOwner>,
    public val `$extrasProducer`: Function0<CreationExtras?>?,
    public val `$parameters`: Function0<*>?,
) : Function0<Any?> {
    public override fun invoke(): Any? {
        val storeOwner: ViewModelStoreOwner = `$ownerProducer`.invoke()
        val store: ViewModelStore = storeOwner.viewModelStore
        // Extras from the producer are used when the producer exists and returns non-null.
        // Otherwise the fragment's default creation extras are used.
        val defaultViewModelCreationExtras: CreationExtras = `$extrasProducer`?.invoke() ?: `$this_viewModel`.defaultViewModelCreationExtras
        val scope: Scope = ScopeResolver.resolveKoin(`$this_viewModel`)
        return ViewModelResolver.resolveViewModel(
            vmClass = BtoOnboardingGetStartedViewModel::class,
            viewModelStore = store,
            extras = defaultViewModelCreationExtras,
            qualifier = `$qualifier`,
            scope = scope,
            parameters = `$parameters`,
        )
    }
}
