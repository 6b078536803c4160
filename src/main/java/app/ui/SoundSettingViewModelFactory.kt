/*
 * Acts as a no-argument function that yields a Koin-resolved SoundSettingViewModel for a fragment.
 * Each call takes the store from a store owner produced at that moment. Extras fall back to the
 * fragment's defaults, and the Koin scope always comes from the fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SoundSettingViewModelFactory(
        val fragment: Fragment,
        val qualifier: Qualifier?,
        val ownerProducer: Function0<ViewModelStoreOwner>,
        val extrasProducer: Function0<CreationExtras>?,
        val parameters: (() -> ParametersHolder)?,
) : () -> SoundSettingViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): SoundSettingViewModel {
        // ownerProducer runs on every call, and the owner it returns decides how long the view
        // model lives and who shares it.
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields null
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope stays the fragment's even when the store belongs to another owner.
        val scope = fragment.getKoinScope()
        return resolveViewModel(
                SoundSettingViewModel::class,
                viewModelStore,
                extras = extras,
                qualifier = qualifier,
                scope = scope,
                parameters = parameters,
        )
    }
}
