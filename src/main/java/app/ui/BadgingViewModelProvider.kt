/*
 * Supplies a BadgingSharedViewModel tied to the given activity each time it is invoked. It reads
 * the activity's view-model store, picks creation extras, resolves a Koin scope from the activity,
 * and passes these, together with the qualifier and the optional parameters producer, to
 * ViewModelResolver, which returns the instance.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.BadgingSharedViewModel

class BadgingViewModelProvider(
    private val componentActivity: ComponentActivity,
    private val qualifier: ValueHolder,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<Any>?,
) : Function0<BadgingSharedViewModel> {
    override fun invoke(): BadgingSharedViewModel {
        val store = this.componentActivity.viewModelStore
        // Fall back to the activity's default extras when no producer is given or it yields nothing
        val effectiveProvider = this.extrasProducer?.invoke()
            ?: this.componentActivity.defaultViewModelCreationExtras
        // The parameters producer is passed on without being invoked, so ViewModelResolver decides
        // whether and when it runs.
        return ViewModelResolver.resolve(
            BadgingSharedViewModel::class,
            store,
            extras = effectiveProvider,
            qualifier = this.qualifier,
            scope = ScopeResolver.resolveKoin(this.componentActivity),
            parameters = this.parameters,
        )
    }
}
