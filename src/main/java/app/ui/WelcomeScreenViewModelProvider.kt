/*
 * Resolves WelcomeScreenViewModel lazily, each time it is invoked. It reads the store owner from
 * storeProducer, picks creation extras, gets a scope for the fragment from KoinResolver2, and
 * hands these to ViewModelResolver.resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.welcome.WelcomeScreenViewModel

@MarkerAnnotation
class WelcomeScreenViewModelProvider(val fragment: Fragment, val qualifier: ValueHolder, val storeProducer: () -> Any, val extrasProducer: (() -> CreationExtras)?, val parametersProducer: () -> Any?) : () -> Any {
    override fun invoke(): Any {
        val viewModelStore = (storeProducer() as ViewModelStoreOwner).viewModelStore
        // Falls back to the fragment's default extras when none are supplied
        var creationExtras = extrasProducer?.invoke()
        if (creationExtras == null) {
            creationExtras = fragment.defaultViewModelCreationExtras
        }
        val resolveScopeForFragment = KoinResolver2.resolveKoin(fragment)
        // parametersProducer is passed along as a function and is not called here.
        return ViewModelResolver.resolveViewModel(WelcomeScreenViewModel::class, viewModelStore, null, creationExtras, qualifier, resolveScopeForFragment, parametersProducer)
    }
}
