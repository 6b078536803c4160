/*
 * Builds an AlertThresholdExplanationViewModel on each call. It gathers a view model store from
 * ownerProducer, creation extras, and a dependency scope from the fragment. It then passes these,
 * with the qualifier and parameters, to resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.glucose.warning.AlertThresholdExplanationViewModel
import app.ui.ViewModelResolver.resolveViewModel

@MarkerAnnotation
class AlertThresholdViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: ViewModelQualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any)?,
) : () -> AlertThresholdExplanationViewModel {
    override fun invoke(): AlertThresholdExplanationViewModel {
        val store: ViewModelStore = this.ownerProducer().viewModelStore

        // Caller-supplied extras take precedence. With no extras producer, the fragment's default
        // creation extras are used.
        val extras: CreationExtras = this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras

        // The scope comes from the same fragment, while the store may belong to a different owner
        // returned by ownerProducer.
        val scope: DependencyScope = getKoinScope(this.fragment)

        return resolveViewModel(
            AlertThresholdExplanationViewModel::class,
            store,
            extras = extras,
            qualifier = this.qualifier,
            scope = scope,
            parameters = this.parameters,
        )
    }
}
