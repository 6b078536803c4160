/*
 * Obtains the QuietModesSilenceTimerViewModel for a fragment when invoked. It gathers the store,
 * creation extras and scope, then hands them to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.QuietModesSilenceTimerViewModel
import kotlin.jvm.functions.Function0

internal class QuietModesViewModelProvider(
    private val fragment: Fragment,
    private val viewModelFactory: ValueHolder?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val qualifier: (() -> Any)?,
) : Function0<QuietModesSilenceTimerViewModel> {
    override fun invoke(): QuietModesSilenceTimerViewModel {
        // The store owner is asked again on each call, so the store comes from whatever owner the
        // producer returns then.
        val viewModelStore = storeProducer.invoke().viewModelStore
        // With no extras producer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The held factory value is passed as the qualifier, and the qualifier lambda is passed as
        // the parameters.
        return ViewModelResolver.resolveViewModel(
            vmClass = QuietModesSilenceTimerViewModel::class.java.kotlin,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = viewModelFactory,
            scope = ScopeResolver.resolveScope(fragment),
            parameters = qualifier,
        )
    }
}
