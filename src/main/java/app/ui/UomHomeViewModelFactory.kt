/*
 * Supplies a UomHomeViewModel through Koin when called as a no-argument function. Each call first
 * gets the store owner. It then resolves the view model in that owner's store, using the
 * fragment's Koin scope and the given qualifier and parameters producer.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.UomHomeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UomHomeViewModelFactory(private val fragment: Fragment, private val qualifier1: Qualifier?,private val ownerProducer: () -> ViewModelStoreOwner,private val extrasProducer: (() -> CreationExtras)?, private val parametersProducer: (() -> ParametersHolder)?) :
    () -> UomHomeViewModel {

    override fun invoke(): UomHomeViewModel {
        val owner = ownerProducer()
        return resolveViewModel(
            UomHomeViewModel::class,
            owner.viewModelStore,
            extras = (extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras),
            qualifier = qualifier1,
            scope = fragment.getKoinScope(),
            parameters = parametersProducer
        )
    }
}
