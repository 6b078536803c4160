/*
 * Builds a PairingPhotoEntryViewModel on demand by gathering a ViewModelStore, creation extras and
 * the value KoinResolver2 returns for the fragment, then handing them with the qualifier and
 * parameter provider to ViewModelResolver.resolve.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoEntryViewModel

import org.koin.core.parameter.ParametersHolder

/** ViewModel factory lambda: resolves [PairingPhotoEntryViewModel] via `ViewModelResolver`. */
class PairingPhotoViewModelFactory(
    @JvmField val fragment: Fragment,
    @JvmField val typeQualifier: ValueHolder?,
    @JvmField val viewModelStorePlus: () -> ViewModelStoreOwner,
    @JvmField val creationExtrasOverride: (() -> CreationExtras?)?,
    @JvmField val parameterProvider: (() -> ParametersHolder)?
) : () -> PairingPhotoEntryViewModel {

    override fun invoke(): PairingPhotoEntryViewModel {
        // The owner lambda is called again on every invoke, so the store comes from whatever owner
        // it returns at that moment.
        val viewModelStore = viewModelStorePlus().viewModelStore
        // The fragment's default extras are used when no override is given or when the override
        // returns null.
        val creationExtras = creationExtrasOverride?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolve(
            vmClass = PairingPhotoEntryViewModel::class,
            viewModelStore = viewModelStore,
            extras = creationExtras,
            qualifier = typeQualifier,
            scope = scope,
            parameters = parameterProvider
        )
    }
}
