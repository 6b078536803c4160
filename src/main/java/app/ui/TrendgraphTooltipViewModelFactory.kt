/*
 * Lazily produces the landscape trend-graph tooltip view model. On each call it gathers a
 * view-model store, creation extras, a Koin scope tied to the fragment, a qualifier and a
 * parameter producer, then passes them all to a shared resolver. The owner and extras producers
 * run only when invoke is called.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendgraphLandscapeTooltipViewModel

class TrendgraphTooltipViewModelFactory(
    val fragment: Fragment,
    val paramsBuilder: ValueHolder,
    val ownerProducer: () -> ViewModelStoreOwner,
    val creationExtrasProducer: (() -> CreationExtras?)?,
    val createScope: () -> ScopeParams
) : () -> TrendgraphLandscapeTooltipViewModel {

    override fun invoke(): TrendgraphLandscapeTooltipViewModel {
        // The owner producer runs on each invoke, and only its view-model store is kept.
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields null
        val extras = creationExtrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The resolver receives paramsBuilder as the qualifier and receives createScope uncalled
        // as the parameter producer.
        return ViewModelResolver.resolveViewModel(
            vmClass = TrendgraphLandscapeTooltipViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = paramsBuilder,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = createScope
        )
    }
}
