/*
 * Builds the analytics view model on demand by passing a view model store, creation extras,
 * qualifier, Koin scope and parameters to resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.trends.AnalyticsViewModel
import app.ui.ViewModelResolver.resolveViewModel

class AnalyticsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: DependencyQualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ScopeParams)?,
) : (() -> AnalyticsViewModel) {
    /**
     * Calls ownerProvider and extrasProducer again on each invoke rather than caching what they
     * return.
     */
    override fun invoke(): AnalyticsViewModel {
        return resolveViewModel(
            vmClass = AnalyticsViewModel::class,
            viewModelStore = ownerProvider().viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = getKoinScope(fragment),
            parameters = parameters,
        )
    }
}
