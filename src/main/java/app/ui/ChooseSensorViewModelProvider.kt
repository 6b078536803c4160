/*
 * Each call builds the onboarding choose-sensor view model for a fragment. It asks the owner
 * producer for a view-model store and chooses the creation extras. It then resolves a Koin
 * instance from the fragment and passes all of these, with the qualifier and parameters producer,
 * to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingChooseSensorViewModel

@MarkerAnnotation
class ChooseSensorViewModelProvider(
    private val fragment: Fragment,
    private val viewModelQualifier: ValueHolder?,
    private val ownerProducer: (() -> ViewModelStoreOwner),
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: () -> Any?,
) : (() -> OnboardingChooseSensorViewModel) {
    override fun invoke(): OnboardingChooseSensorViewModel {
        // The owner producer runs on every invocation, so the store comes from whichever owner it
        // returns at that moment.
        val store: ViewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when none are supplied
        val creationExtras =
            extrasProducer
                ?.invoke()
                ?: fragment.defaultViewModelCreationExtras

        val koin = KoinResolver2.resolveKoin(fragment)

        // The qualifier and the parameters producer are passed through unchanged; the producer
        // itself is handed over rather than its result.
        return ViewModelResolver.resolveViewModel(
            OnboardingChooseSensorViewModel::class,
            store,
            null,
            creationExtras,
            viewModelQualifier,
            koin,
            parametersProducer,
        )
    }
}
