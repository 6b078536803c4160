/*
 * Acts as a lazy producer of OnboardingSensorInsertionInstructionsViewModel. Each invoke first
 * calls ownerProducer for the store owner, then chooses creation extras, then looks up Koin for
 * the fragment through KoinResolver2. It passes all of these, with the qualifier and the parameter
 * producer, to ViewModelResolver.resolveViewModel. The producers run again on every call, so
 * nothing is cached here.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel

class OnboardingInstructionsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersDefinition: () -> Any?
) : () -> OnboardingSensorInsertionInstructionsViewModel {

    override fun invoke(): OnboardingSensorInsertionInstructionsViewModel {
        val owner = ownerProducer()
        // The fragment's default extras are used only when no extras producer was supplied.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = KoinResolver2.resolveKoin(fragment)

        return ViewModelResolver.resolveViewModel(
            vmClass = OnboardingSensorInsertionInstructionsViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koin,
            parameters = parametersDefinition
        )
    }
}
