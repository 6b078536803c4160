/*
 * Builds a G7WebUrlViewModel each time it is invoked. It reads the store owner and creation extras
 * at call time, then lets ViewModelResolver find or create the instance through the fragment's
 * Koin scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7WebUrlViewModel

class G7WebUrlViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val storeProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: () -> Any?,
) : Function0<G7WebUrlViewModel> {
    override fun invoke(): G7WebUrlViewModel {
        return ViewModelResolver.resolveViewModel(
            vmClass = G7WebUrlViewModel::class,
            viewModelStore = storeProvider().viewModelStore,
            extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = KoinResolver2.resolveKoin(fragment),
            parameters = parametersProvider,
        )
    }
}
