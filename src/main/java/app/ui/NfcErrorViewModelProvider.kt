/*
 * Supplies the G7PensNfcNotAvailableErrorDialogViewModel on demand: each invoke gathers the
 * view-model store, creation extras and Koin scope, then hands them with the qualifier and
 * parameters to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNfcNotAvailableErrorDialogViewModel
import org.koin.core.parameter.ParametersHolder

class NfcErrorViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parametersProducer: Function0<ParametersHolder?>?
) : Function0<Any> {
    override fun invoke(): Any {
        // The view model's lifetime follows the owner returned by ownerProducer, which need not be
        // this fragment.
        val store = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no extras producer is given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val factory = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            vmClass = G7PensNfcNotAvailableErrorDialogViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            parameters = parametersProducer,
            scope = factory
        )
    }
}
