/*
 * Builds a LanguageConflictOnboardingViewModel for a fragment each time it is invoked. It asks
 * storeProducer for the owner whose ViewModelStore holds the instance and gathers the creation
 * extras. It then passes these, with the fragment's Koin scope, the qualifier and the parameter
 * factory, to resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.language.LanguageConflictOnboardingViewModel
import app.ui.ViewModelResolver.resolveViewModel
import org.koin.android.ext.android.getKoinScope

public class LanguageConflictViewModelProvider(
    val fragment: Fragment,
    val valueHolder: Qualifier?,
    val storeProducer: Function0<ViewModelStoreOwner>,
    val extrasProducer: Function0<CreationExtras?>?,
    val factoryProducer: Function0<ParametersHolder>,
) : Function0<LanguageConflictOnboardingViewModel> {
    override operator fun invoke(): LanguageConflictOnboardingViewModel {
        val storeOwner = storeProducer()
        val store: ViewModelStore = storeOwner.viewModelStore
        // If extrasProducer is null or returns null, the fragment's default creation extras are
        // used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            LanguageConflictOnboardingViewModel::class,
            store,
            null,
            extras,
            valueHolder,
            scope,
            factoryProducer,
        )
    }
}
