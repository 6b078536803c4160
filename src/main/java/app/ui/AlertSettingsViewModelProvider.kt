/*
 * Builds the alert threshold view model on each call. It casts the owner producer's result to a
 * view model store owner, chooses creation extras, then passes the store, extras, qualifier, the
 * Koin instance resolved from the fragment and the arguments producer to a shared resolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel

class AlertSettingsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val ownerProducer: () -> Any?,
    private val extrasProducer: (() -> Any?)?,
    private val argumentsProducer: (() -> ArgumentList)?,
) : () -> AlertSettingsThresholdViewModel {

    override operator fun invoke(): AlertSettingsThresholdViewModel {
        // The cast throws ClassCastException if the producer returns anything that is not a
        // ViewModelStoreOwner, including null.
        val viewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
        val viewModelStore = viewModelStoreOwner.viewModelStore

        // Falls back to the fragment's extras when no producer is given or it yields null
        val defaultExtras = extrasProducer?.invoke() as CreationExtras?
            ?: fragment.defaultViewModelCreationExtras

        return ViewModelResolver.resolve(
            AlertSettingsThresholdViewModel::class,
            viewModelStore,
            null,
            defaultExtras,
            qualifier,
            KoinResolver2.resolveKoin(fragment),
            argumentsProducer
        )
    }
}
