/*
 * Acts as a view model factory function: each call reads a store from the owner, chooses creation
 * extras, resolves a scope from the fragment and hands everything to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphTargetRangeInfoViewModel

/**
 * Resolves a [TrendGraphTargetRangeInfoViewModel] from the store of the produced owner,
 * falling back to the fragment's default creation extras when none are supplied.
 */
@MarkerAnnotation
class TrendGraphViewModelProvider2 constructor(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val scopeProducer: (() -> Any?)?
) : () -> TrendGraphTargetRangeInfoViewModel {
    override fun invoke(): TrendGraphTargetRangeInfoViewModel {
        // The owner is produced on each call, not at construction, so the store comes from
        // whichever owner exists at call time.
        var vmStore: ViewModelStore = ownerProducer().viewModelStore
        // A null extrasProducer and a producer that returns null both fall through to the fragment
        // defaults.
        var extrasHolder: CreationExtras? = extrasProducer?.invoke()
        if (extrasHolder == null) {
            extrasHolder = fragment.defaultViewModelCreationExtras
        }
        val scopeCtx = ScopeResolver.resolve(fragment)
        // scopeProducer is passed as the lambda itself, not its result.
        return ViewModelResolver.resolve(
            vmClass = TrendGraphTargetRangeInfoViewModel::class,
            viewModelStore = vmStore,
            extras = extrasHolder,
            qualifier = qualifier,
            scope = scopeCtx,
            parameters = scopeProducer
        )
    }
}
