/*
 * Resolves a DataConsentsViewModel for an activity when invoked, gathering the activity's view
 * model store, creation extras and Koin scope, and handing them with the optional qualifier and
 * parameters to ViewModelResolver.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsViewModel

class DataConsentsViewModelFactory(
    val activity: ComponentActivity,
    val qualifier: InjectionQualifier?,
    val extrasProducer: Function0<*>?,
    val parameters: Function0<*>?
) : Function0<Any?> {
    override fun invoke(): Any? {
        val viewModelStore = activity.viewModelStore
        // Fall back to the activity's extras when no producer is given or it yields none.
        val extras = extrasProducer?.invoke() as CreationExtras? ?: activity.defaultViewModelCreationExtras
        // The scope is looked up on each invocation rather than stored in a field.
        val scope = getKoinScope(activity)
        return ViewModelResolver.resolveViewModel(
            DataConsentsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
