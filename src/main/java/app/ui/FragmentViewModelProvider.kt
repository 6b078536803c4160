/*
 * Produces the pairing-tips view model on each invoke by resolving it, through the fragment's
 * scope, into the store of the owner returned by creator.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingTroubleshootingPairingTipsViewModel

@MarkerAnnotation
class FragmentViewModelProvider(
    val fragment: Fragment,
    val qualifier: ValueHolder,
    val creator: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras?)?, parameters: (() -> Any?)?
) : () -> Any? {

    val parameters: (() -> Any?)?

    init {
        this.parameters = parameters
    }

    override fun invoke(): G7PensOnBoardingTroubleshootingPairingTipsViewModel {
        // creator runs on every invoke, so the store comes from whichever owner it returns at that
        // moment.
        val viewModelStore: ViewModelStore = creator().viewModelStore
        // When no producer is given, or it returns null, the fragment's default creation extras
        // are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)
        // The qualifier and parameters passed here are the ones fixed at construction.
        return resolveScopedViewModel(
            G7PensOnBoardingTroubleshootingPairingTipsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
