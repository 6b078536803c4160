/*
 * Lazily produces the attach-pen onboarding view model for a fragment. Each call reads the view
 * model store from the owner producer, picks creation extras, finds the Koin container for the
 * fragment and hands these, with the qualifier and parameters producer, to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingAttachPenViewModel

class AttachPenViewModelProvider(
    val fragment: Fragment,
    val qualifier: ValueHolder?,
    val storeProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: () -> ArgumentList,
) : Function0<G7PensOnBoardingAttachPenViewModel> {
    override fun invoke(): G7PensOnBoardingAttachPenViewModel {
        val viewModelStore = storeProducer().viewModelStore
        // Extras from the caller's producer take priority; the fragment's default creation extras
        // are used only when no producer was supplied.
        val default = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koin = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(
            G7PensOnBoardingAttachPenViewModel::class,
            viewModelStore,
            null,
            default,
            qualifier,
            koin,
            parametersProducer
        )
    }
}
