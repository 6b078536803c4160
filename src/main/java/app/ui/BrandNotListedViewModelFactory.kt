/*
 * Lazily builds the brand-not-listed onboarding view model. Each call gets the current store
 * owner, chooses the creation extras and resolves the model through the fragment's Koin scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensOnboardingInsulinBrandNotListedViewModel

class BrandNotListedViewModelFactory(
    val fragment: Fragment,
    val parameters: ValueHolder?,
    val getViewModelStoreOwner: () -> ViewModelStoreOwner,
    val getExtrasProducer: (() -> CreationExtras)?,
    val state: (() -> Any)?
) : () -> IG7PensOnboardingInsulinBrandNotListedViewModel {
    override fun invoke(): IG7PensOnboardingInsulinBrandNotListedViewModel {
        val storeProducer: ViewModelStoreOwner = getViewModelStoreOwner.invoke()
        val store = storeProducer.viewModelStore
        // Uses the fragment's default creation extras when no extras producer was supplied.
        val extras = getExtrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin: Scope = fragment.resolveKoin()
        // The holder is passed as the qualifier and the state lambda as the parameter source.
        // Either one may be null.
        return ViewModelResolver.resolveViewModel(
            IG7PensOnboardingInsulinBrandNotListedViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = parameters,
            scope = koin,
            parameters = state
        )
    }
}
