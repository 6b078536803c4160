/*
 * Producer that resolves OnboardingSensorInsertionInstructionsViewModel for a fragment through
 * Koin each time it is invoked, using the supplied owner, extras, qualifier and parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel

class FragmentViewModelProvider4(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: () -> ParametersHolder?,
) : () -> Any? {
    override fun invoke(): Any? {
        // The owner producer runs on every invoke, so the store comes from the owner current at
        // call time rather than at construction.
        val viewModelStore: ViewModelStore = ownerProducer().viewModelStore
        // Explicit extras take precedence; when no producer was given, the fragment's default
        // creation extras are used.
        val creationExtras: CreationExtras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        // The scope comes from KoinResolver2 for this fragment, while qualifier and parameters
        // pass through unchanged to choose and configure the definition.
        return ViewModelResolver.resolveViewModel(
            vmClass = OnboardingSensorInsertionInstructionsViewModel::class,
            viewModelStore = viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parameters,
        )
    }
}
