/*
 * Builds an EnableLocationViewModel on demand for an activity: each invoke reads the activity's
 * ViewModelStore and creation extras and takes a scope from KoinResolver2.resolveKoin, then passes
 * these to ViewModelResolver.resolveViewModel along with the qualifier and the parameters
 * producer.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel

internal class EnableLocationViewModelProvider2(
    private val activity: ComponentActivity,
    private val owner: ValueHolder,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: () -> ParametersHolder?,
) : Function0<EnableLocationViewModel> {
    override fun invoke(): EnableLocationViewModel =
        ViewModelResolver.resolveViewModel(
            vmClass = EnableLocationViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = owner,
            scope = KoinResolver2.resolveKoin(activity),
            parameters = parametersProducer,
        )
}
