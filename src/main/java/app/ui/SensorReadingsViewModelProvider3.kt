/*
 * Resolves the onboarding sensor readings text-version view model through Koin each time it is
 * invoked. It takes the view model store from the owner producer, picks the creation extras, and
 * resolves the Koin scope for the fragment. It then passes these, with the optional qualifier and
 * the parameters producer, to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionViewModel
import org.koin.core.parameter.ParametersHolder

class SensorReadingsViewModelProvider3(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> OnboardingSensorReadingsTextVersionViewModel {

    override fun invoke(): OnboardingSensorReadingsTextVersionViewModel {
        val viewModelStore = this.storeOwnerProducer().viewModelStore
        // A null extras producer falls back to the fragment's default creation extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            vmClass = OnboardingSensorReadingsTextVersionViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koin,
            parameters = parametersProducer
        )
    }
}
