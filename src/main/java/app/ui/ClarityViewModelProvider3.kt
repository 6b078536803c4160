/*
 * Supplies a ClarityInfoViewModel for a fragment when invoked, using the store of the owner that
 * ownerProducer returns on that call. Extras fall back to the fragment's default creation extras
 * when no extras producer is given. The qualifier and parameters pass through unchanged to the
 * resolver along with the scope obtained from the fragment.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.clarity.ClarityInfoViewModel

class ClarityViewModelProvider3(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any)?,
) : Function0<ClarityInfoViewModel> {

    override fun invoke(): ClarityInfoViewModel {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel<ClarityInfoViewModel>(
            ClarityInfoViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters,
        )
    }
}
