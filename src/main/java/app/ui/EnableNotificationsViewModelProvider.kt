/*
 * Resolves the enable-notifications ViewModel through Koin each time it is invoked, so an instance
 * can serve as a lazy ViewModel factory. The store owner, creation extras, qualifier and
 * constructor parameters all come from the caller and are read only at that moment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification.EnableNotificationsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EnableNotificationsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?
): () -> EnableNotificationsViewModel {
    override fun invoke(): EnableNotificationsViewModel {
        val store = storeOwner().viewModelStore
        // Caller-supplied extras win, and the fragment's default extras are used only when no
        // producer was given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The parameters producer is handed over as a lambda rather than called here, which leaves
        // it to Koin to build the parameters when it creates the ViewModel.
        return resolveViewModel(
            vmClass = EnableNotificationsViewModel::class,
            viewModelStore = store,
            key = null,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProvider
        )
    }
}
