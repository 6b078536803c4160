/*
 * Acts as a deferred factory for the schedule screen's view model. Each invoke builds the store
 * owner and creation extras and resolves Koin from the fragment, then passes these to
 * ViewModelResolver together with the qualifier and parameter supplier.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleViewModel

class ScheduleViewModelProvider(
    val fragment: Fragment,
    val qualifier: ValueHolder?,
    val storeBuilder: () -> ViewModelStoreOwner,
    val extensionsBuilder: (() -> CreationExtras)?,
    val parameters: (() -> Any?)?
) : () -> AlertProfileScheduleViewModel {
    override fun invoke(): AlertProfileScheduleViewModel {
        // The builder runs on every invoke, so the owner is resolved at call time rather than at
        // construction.
        val storeOwner = storeBuilder()
        val store = storeOwner.viewModelStore
        // When no extras builder is given, the fragment's default creation extras are used.
        val extensions = extensionsBuilder?.invoke() ?: this.fragment.defaultViewModelCreationExtras
        val viewModelClass = AlertProfileScheduleViewModel::class
        val extensions1 = extensions
        val store1 = store
        val str: String? = null
        val qualifier = this.qualifier
        val koin = ScopeResolver.resolveKoin(this.fragment)
        val parameters = this.parameters
        return ViewModelResolver.resolveViewModel(
            viewModelClass, store1, str, extensions1, qualifier, koin, parameters
        )
    }
}
