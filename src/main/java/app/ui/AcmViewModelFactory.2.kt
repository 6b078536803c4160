/*
 * Resolves an AcmViewModel each time it is invoked. It takes the activity's ViewModelStore and a
 * set of creation extras, then gets a Koin scope from KoinResolver2. All of these, with the
 * qualifier and the onCreate parameter supplier, go to ViewModelResolver.resolve.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.dexcomone.ui.acm.AcmViewModel

class AcmViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: ValueHolder,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val onCreate: () -> Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        val viewModelStore: ViewModelStore = activity.viewModelStore
        // The activity's default creation extras are used when extrasProvider is null or when it
        // returns null.
        val extras = extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(activity)
        val vm = ViewModelResolver.resolve(
            vmClass = AcmViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = onCreate
        )
        return vm
    }
}
