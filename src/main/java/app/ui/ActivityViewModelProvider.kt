/*
 * Supplies a ViewModel on demand for an activity: each invoke asks ViewModelResolver for one,
 * backed by the activity's ViewModelStore and scoped through componentScope(activity).
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: ValueHolder,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ArgumentList)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Extras from extrasProducer win; when that producer is null the activity's default
        // creation extras are used.
        return ViewModelResolver.resolveViewModel(
            vmClass = ViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = componentScope(activity),
            parameters = parametersProducer
        )
    }
}
