/*
 * Produces the pens re-review consent view model for a fragment. Each call takes the store from
 * the owner producer and chooses creation extras. It then resolves a scope from the fragment and
 * passes all of these, with the qualifier and parameter producer, to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensReReviewConsentViewModel

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: () -> Any?
) : Function0<G7PensReReviewConsentViewModel> {
    override fun invoke(): G7PensReReviewConsentViewModel {
        // The owner producer runs on every call, so the store comes from whichever owner it
        // returns at that moment.
        val viewModelStore = ownerProducer().viewModelStore
        // Extras from the producer take priority. With no producer, the fragment's default
        // creation extras are used.
        val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = ScopeResolver.resolve(fragment)
        return ViewModelResolver.resolve(
            G7PensReReviewConsentViewModel::class,
            viewModelStore,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
