/*
 * Supplies a DoseConfigViewModel on each invocation by gathering a view-model store, creation
 * extras and the fragment's scope, then handing them with the qualifier to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.doseconfig.DoseConfigViewModel

/** Resolves [DoseConfigViewModel] for [fragment] from the fragment's scope. */
class DoseConfigViewModelProvider(
    val fragment: Fragment,
    val qualifier: ViewModelQualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: (() -> ViewModelParameters)?,
) : () -> DoseConfigViewModel {

    override fun invoke(): DoseConfigViewModel {
        // ownerProducer is called on every invoke rather than cached, so the store comes from
        // whatever owner it returns at that moment.
        val viewModelStore: ViewModelStore = ownerProducer().viewModelStore
        // When extrasProducer is null, the fragment's default creation extras are used instead.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = FragmentScopes.scopeOf(fragment)
        // parametersProducer is passed as the function itself, not invoked here, and may be null.
        return ViewModelResolver.resolveViewModel(
            DoseConfigViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer,
        )
    }
}
