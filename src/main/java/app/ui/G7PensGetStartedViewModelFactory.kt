/*
 * Acts as a deferred producer for the get-started dialog view model: each call reads the owner's
 * view model store, chooses creation extras, looks up the fragment's scope, then hands all of
 * these to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensGetStartedDialogViewModel

class G7PensGetStartedViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<G7PensGetStartedDialogViewModel> {
    override fun invoke(): G7PensGetStartedDialogViewModel {
        val invoke = owner.invoke()
        val viewModelStore = invoke.viewModelStore

        val invoke2 = extrasProducer?.invoke()
        // Explicit extras win; with no producer or a null result from it, the fragment's default
        // creation extras are used.
        val creationExtras = invoke2 ?: fragment.defaultViewModelCreationExtras

        val resolveViewModelScope = getKoinScope(fragment)
        return ViewModelResolver.resolveViewModel(
            G7PensGetStartedDialogViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            resolveViewModelScope,
            parameters
        )
    }
}
