/*
 * Resolves a G7PensPrimeDetectionViewModel through Koin each time it is invoked, using the
 * ViewModel store of whatever owner the producer returns. Creation extras come from the optional
 * producer or else the fragment's defaults, the Koin scope is the fragment's, and the parameters
 * producer is passed on without being called here.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PrimeDetectionViewModelFactory3(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> G7PensPrimeDetectionViewModel {
    override fun invoke(): G7PensPrimeDetectionViewModel {
        // A null owner, or one that is not a ViewModelStoreOwner, makes this cast throw.
        val store = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            G7PensPrimeDetectionViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer,
        )
    }
}
