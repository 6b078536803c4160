/*
 * Acts as the factory a lazy delegate calls to get an InAppSensorPairedAlertViewModel for a
 * fragment. Each call reads the store from the owner provider, picks creation extras, and hands
 * everything to Koin's resolveViewModel in the fragment's Koin scope. The qualifier and the
 * optional parameters provider are passed through unchanged.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppSensorPairedAlertViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InAppSensorPairedAlertViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: Function0<ViewModelStoreOwner>,
    private val extrasProvider: Function0<CreationExtras?>?,
    private val parametersProvider: Function0<ParametersHolder>?
) : Function0<Any?> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        val store: ViewModelStore = ownerProvider().viewModelStore
        // Falls back to the fragment's default extras in both cases: when no extras provider was
        // given, and when the provider returns null.
        val extras: CreationExtras = if (extrasProvider != null) {
            extrasProvider.invoke() ?: fragment.defaultViewModelCreationExtras
        } else {
            fragment.defaultViewModelCreationExtras
        }
        // The ViewModel is tied to the owner's store, so a ViewModel already held there under the
        // same key is returned instead of a new one.
        return resolveViewModel(
            vmClass = InAppSensorPairedAlertViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider
        )
    }
}
