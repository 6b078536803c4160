/*
 * Builds a ConfirmDoseViewModel on demand: each invoke reads the store from the owner producer,
 * picks creation extras, resolves a locator from the fragment and passes everything to
 * ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.confirmdose.ConfirmDoseViewModel

class ConfirmDoseViewModelProvider(
    val fragment: Fragment,
    val qualifier: ValueHolder,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras?)?,
    val parameters: () -> ScopeParams
) : () -> ConfirmDoseViewModel {

    override fun invoke(): ConfirmDoseViewModel {
        // The owner is asked for its store on every call rather than once at construction, so a
        // later change of owner is picked up.
        val viewModelStore: ViewModelStore = ownerProducer().viewModelStore
        // Fall back to the fragment's default extras when no producer is given or it yields nothing
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val locator: ServiceLocator = KoinResolver2.resolveKoin(fragment)
        // The parameters are handed over as the function itself and are not evaluated here.
        return ViewModelResolver.resolve(
            ConfirmDoseViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = locator,
            parameters = parameters
        )
    }
}
