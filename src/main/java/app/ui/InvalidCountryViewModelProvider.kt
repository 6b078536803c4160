package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.InvalidCountryViewModel
import org.koin.android.ext.android.getKoinScope

class InvalidCountryViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> InvalidCountryViewModel {

    override fun invoke(): InvalidCountryViewModel {
        // Resolve the owning ViewModelStore and build the creation extras before requesting the ViewModel.
        val viewModelStore = storeOwnerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Scope associated with the hosting Fragment.
        val scope = fragment.getKoinScope()
        // ViewModel construction is left to the resolver, with the given qualifier and parameters.
        return ViewModelResolver.resolveViewModel(
            InvalidCountryViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
