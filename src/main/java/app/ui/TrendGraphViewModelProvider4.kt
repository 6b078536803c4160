/*
 * Resolves a TrendGraphComposeViewModel through the scope ScopeResolver returns for the fragment,
 * using a store owner supplied lazily and an optional qualifier, extras and parameters.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

@MarkerAnnotation
class TrendGraphViewModelProvider4(
    private val fragment: Fragment,
    private val qualifier: ViewModelQualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extras: (() -> CreationExtras?)?,
    private val parameters: (() -> Any)?
) : () -> TrendGraphComposeViewModel {

    override fun invoke(): TrendGraphComposeViewModel {
        // The owner is read on each call, not at construction, so the store belongs to whatever
        // owner the lambda yields at that moment.
        val resolvedOwner = owner.invoke()
        val store = resolvedOwner.viewModelStore
        // Extras fall back in order: the supplied lambda, then the owner's defaults if it is a
        // ComponentActivity, then the fragment's defaults. A lambda that returns null also falls
        // back.
        val resolvedExtras = extras?.invoke() ?: run {
            val activityExtras = (resolvedOwner as? ComponentActivity)?.defaultViewModelCreationExtras
            activityExtras ?: fragment.defaultViewModelCreationExtras
        }
        val koin = ScopeResolver.resolveKoin(fragment)

        return ViewModelResolver.resolve(
            TrendGraphComposeViewModel::class,
            store,
            extras = resolvedExtras,
            qualifier = qualifier,
            scope = koin,
            parameters = parameters
        )
    }
}
