/*
 * Produces a G7PensCheckAttachmentLillyTempoDialogViewModel each time it is invoked, taking the
 * store from the owner producer, creation extras from the producer or the fragment, and a scope
 * resolved from the fragment, then passing these with the qualifier and parameter producer to
 * ViewModelResolver.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCheckAttachmentLillyTempoDialogViewModel

class PenCheckViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: ValueHolder?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: (() -> Any?)?
) : () -> G7PensCheckAttachmentLillyTempoDialogViewModel {

    override fun invoke(): G7PensCheckAttachmentLillyTempoDialogViewModel {
        val store = storeOwnerProducer().viewModelStore
        
        // Falls back to the fragment's default extras when there is no producer or it yields none
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        // The scope is resolved again on every invocation, not kept between calls.
        val koinScope = ScopeResolver.resolveScope(fragment)

        return ViewModelResolver.resolveViewModel(
            vmClass = G7PensCheckAttachmentLillyTempoDialogViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parametersProducer
        )
    }
}
