/*
 * Resolves G7PensDataConsentsViewModel from the activity's view model store through
 * ViewModelResolver, using the Koin scope resolved for that activity.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensDataConsentsViewModel

class G7ConsentViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> G7PensDataConsentsViewModel {
    /**
     * Extras are produced again on each call when a producer is given; otherwise the activity's
     * default creation extras are used.
     */
    override fun invoke() = ViewModelResolver.resolveViewModel(
        vmClass = G7PensDataConsentsViewModel::class,
        viewModelStore = activity.viewModelStore,
        extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = KoinResolver2.resolveKoin(activity),
        parameters = parameters
    )
}
