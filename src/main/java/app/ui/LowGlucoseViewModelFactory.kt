/*
 * Resolves the low-glucose alert settings detail ViewModel through Koin when it is invoked as a
 * zero-argument function. Each call reads the owner's ViewModelStore, picks the creation extras,
 * takes the fragment's Koin scope and passes all of these, with the qualifier and parameters, to
 * resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.low.LowGlucoseAlertSettingsDetailViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LowGlucoseViewModelFactory(
        val fragment: Fragment,
        val qualifier: Qualifier?,
        val owner: () -> ViewModelStoreOwner,
        val extrasProducer: (() -> CreationExtras)?,
        val parameters: (() -> ParametersHolder)?
) : () -> Any {

    override fun invoke(): Any {
        // The owner lambda is evaluated on every call, so the store comes from whatever owner it
        // returns at that moment, not from one captured when the factory was built.
        val store = owner.invoke().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields null
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
                LowGlucoseAlertSettingsDetailViewModel::class,
                store,
                extras = extras,
                qualifier = qualifier,
                scope = scope,
                parameters = parameters
        )
    }
}
