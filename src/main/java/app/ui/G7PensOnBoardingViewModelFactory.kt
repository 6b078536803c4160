/*
 * Lazily produces G7PensOnBoardingNotFoundDialogViewModel, deferring every lookup until it is
 * invoked. Each call reads the store owner, creation extras and parameters at that moment and
 * hands them, with the scope from fragment.resolveKoin(), to ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOnBoardingNotFoundDialogViewModel

internal class G7PensOnBoardingViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: ViewModelQualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: () -> ScopeParams,
) : () -> G7PensOnBoardingNotFoundDialogViewModel {

    override fun invoke(): G7PensOnBoardingNotFoundDialogViewModel {
        // Extras fall back to the fragment's default creation extras when no producer is given or
        // when it returns null.
        return ViewModelResolver.resolveViewModel(
            vmClass = G7PensOnBoardingNotFoundDialogViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            scope = fragment.resolveKoin(),
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
