/*
 * Supplies a RecommendationsViewModel on demand by resolving it through Koin against the view
 * model store of the supplied owner.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.recommendations.RecommendationsViewModel

class RecommendationsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: () -> ScopeParams?,
) : () -> RecommendationsViewModel {
    override fun invoke(): RecommendationsViewModel {
        val store = storeOwner().viewModelStore
        // Extras from the caller take precedence. Without an extras producer, the fragment's
        // default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The owner and extras are fetched on each invoke rather than at construction. The
        // parameters lambda is passed on without being invoked, for the resolver to call.
        return ViewModelResolver.resolveViewModel(
            RecommendationsViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parameters,
        )
    }
}
