/*
 * Builds the MainActivityViewModel for an activity when invoked. It uses the activity's ViewModel
 * store, creation extras and a scope from KoinResolver2, and passes these with the qualifier and
 * parameter producer to ViewModelResolver.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.MainActivityViewModel

class MainViewModelLazy(val activity: ComponentActivity,
                        private val qualifier: ValueHolder?,
                        private val extrasProducer: (() -> CreationExtras?)?,
                        private val parametersProducer: (() -> ArgumentList)?) : () -> MainActivityViewModel {
    override fun invoke(): MainActivityViewModel {
        val store = activity.viewModelStore
        // The producer's extras are used if it is present and returns non-null. Otherwise the
        // activity's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(activity)
        return ViewModelResolver.resolveViewModel(MainActivityViewModel::class, store, null, extras, qualifier, scope, parametersProducer)
    }
}
