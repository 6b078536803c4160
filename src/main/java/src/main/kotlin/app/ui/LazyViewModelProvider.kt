/*
 * Builds the onboarding safety statements view model on demand, reading the store owner, creation
 * extras and Koin scope afresh on each invoke and passing them to Koin's resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingSafetyStatementsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [OnboardingSafetyStatementsViewModel] for [fragment] through Koin,
 * falling back to the fragment's default creation extras.
 */
class LazyViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: ParametersDefinition?
) : () -> OnboardingSafetyStatementsViewModel {

    override fun invoke(): OnboardingSafetyStatementsViewModel {
        // The store owner producer runs on every invoke, so the owner it returns decides which
        // store keeps the view model.
        val viewModelStore: ViewModelStore = storeOwnerProducer().viewModelStore
        // With no extras producer, the fragment's default creation extras are used; otherwise the
        // producer's result is used as is.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The qualifier and parameters pass straight through, and either may be null.
        return resolveViewModel(
            OnboardingSafetyStatementsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer
        )
    }
}
