/*
 * Supplies the low glucose threshold picker view model through Koin. Each call takes the view
 * model store from the owner producer and collects the creation extras, the qualifier, the
 * fragment's Koin instance and the parameters producer. It then hands all of them to the resolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.low.LowGlucoseThresholdPickerViewModel

internal class LowGlucoseViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeOwner: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: () -> ParametersHolder?
) : () -> LowGlucoseThresholdPickerViewModel {
    /**
     * Creation extras fall back to the fragment's defaults when no extras producer is given.
     */
    override operator fun invoke(): LowGlucoseThresholdPickerViewModel {
        // no key: the view model is stored under its default key
        return ViewModelResolver.resolveViewModel(LowGlucoseThresholdPickerViewModel::class, (storeOwner)().viewModelStore, null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier, ScopeResolver.resolveKoin(
                fragment
            ), parametersProducer)
    }
}
