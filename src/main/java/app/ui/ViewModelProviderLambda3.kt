/*
 * Builds a G7PensConnectionErrorDialogViewModel each time it is called, gathering a view model
 * store, creation extras and a Koin scope, then passing them to ViewModelResolver. Every producer
 * lambda runs only at call time, not at construction.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensConnectionErrorDialogViewModel

class ViewModelProviderLambda3(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val viewModelStoreOwner: () -> Any?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: () -> DefinitionParameters?,
) : () -> G7PensConnectionErrorDialogViewModel {
    override fun invoke(): G7PensConnectionErrorDialogViewModel {
        // The owner lambda's result is force-cast, so anything that is not a ViewModelStoreOwner,
        // null included, throws here.
        val store = (viewModelStoreOwner() as ViewModelStoreOwner).viewModelStore
        // The fragment's default extras are used only when no extras producer was given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)
        // The parameters producer is passed on uncalled, so ViewModelResolver decides whether to
        // run it.
        return ViewModelResolver.resolveViewModel(
            vmClass = G7PensConnectionErrorDialogViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer,
        )
    }
}
