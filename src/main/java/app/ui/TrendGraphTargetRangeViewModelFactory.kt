/*
 * Supplies a TrendGraphTargetRangePreviewViewModel through ViewModelResolver each time it is
 * invoked, so it can serve as a lazy producer for a fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphTargetRangePreviewViewModel

class TrendGraphTargetRangeViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersDecl: ParametersDeclaration?
) : Function0<TrendGraphTargetRangePreviewViewModel> {
    /**
     * ownerProducer and extrasProducer run on each call. Extras fall back to the fragment's
     * default creation extras when extrasProducer is null, and the key is always null.
     */
    override fun invoke(): TrendGraphTargetRangePreviewViewModel =
        ViewModelResolver.resolve(
            TrendGraphTargetRangePreviewViewModel::class,
            ownerProducer().viewModelStore,
            /* key      = */ null,
            /* extras   = */ (extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras),
            /* qualifier= */ qualifier,
            /* scope    = */ KoinResolver2.resolveKoin(fragment),
            /* assisted = */ parametersDecl
        )
}
