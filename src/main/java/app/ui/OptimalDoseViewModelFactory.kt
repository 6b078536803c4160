/*
 * Creates an OptimalDoseViewModel on demand through resolveViewModel. Each call reads the owner's
 * view-model store, picks creation extras, and resolves against the fragment's Koin with the
 * stored qualifier and parameters.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.optimaldose.OptimalDoseViewModel
import app.ui.ViewModelResolver.resolveViewModel

class OptimalDoseViewModelFactory(
    private val fragment: androidx.fragment.app.Fragment,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val owner: () -> androidx.lifecycle.ViewModelStoreOwner,
    private val extrasProvider: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?,
) : () -> OptimalDoseViewModel {

    override fun invoke(): OptimalDoseViewModel {
        // The owner is a function, so the store is fetched at each call rather than when the
        // factory is built.
        val store = owner().viewModelStore
        // With no extras provider, the fragment's default creation extras are used; a given
        // provider is called on every invocation.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            vmClass = OptimalDoseViewModel::class,
            viewModelStore = store,
            key = null,
            extras = extras,
            qualifier = qualifier,
            scope = resolveKoin(fragment),
            parameters = parameters,
        )
    }
}
