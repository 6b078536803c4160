/*
 * Resolves the support-help "get to know your app" view model through Koin, each time the provider
 * is invoked. It reads the view model store from the supplied owner, picks the creation extras,
 * and takes the Koin scope from the fragment. It then hands these to ViewModelResolver, together
 * with the value holder and the parameter supplier.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.settings.supportHelp.app.SupportHelpGetToKnowYourAppViewModel

class GetToKnowYourAppViewModelProvider(val fragment: Fragment, val valueHolder: ValueHolder, val storeOwnerProvider: () -> ViewModelStoreOwner, val extrasProvider: (() -> CreationExtras?)?, val parametersProvider: () -> Any?) : () -> SupportHelpGetToKnowYourAppViewModel {
    public override fun invoke(): SupportHelpGetToKnowYourAppViewModel {
        // The owner is fetched at each invocation rather than captured up front, so the store
        // comes from whichever owner the supplier returns at call time.
        val viewModelStore = storeOwnerProvider.invoke().viewModelStore
        // Falls back to the fragment's default extras when none are provided.
        val creationExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(SupportHelpGetToKnowYourAppViewModel::class, viewModelStore, null, creationExtras, valueHolder, scope, parametersProvider, 4, null)
    }
}
