/*
 * Resolves a G7PensRepairWhenUninstalledAppDialogViewModel through Koin when invoked. The
 * constructor only stores the fragment, qualifier and three producer functions. Each invoke calls
 * those producers at that moment to get the store owner, optional creation extras and parameters.
 * It then hands all of them to ViewModelResolver with the fragment's Koin scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensRepairWhenUninstalledAppDialogViewModel

@GeneratedMarker
class G7RepairDialogViewModelLazy(f: Fragment, q: ValueHolder?, ownerProducer: () -> Any?, extrasProducer: (() -> Any?)?, parametersProducer: () -> Any?) : () -> Any? {
    val fragment: Fragment
    val qualifier: ValueHolder?
    val ownerProducer: () -> Any?
    val extrasProducer: (() -> Any?)?
    val parametersProducer: () -> Any?

    override fun invoke(): Any? {
        // Throws a ClassCastException if the producer returns anything other than a
        // ViewModelStoreOwner.
        val owner: ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
        val store: ViewModelStore = owner.viewModelStore
        var extras: CreationExtras? = extrasProducer?.invoke() as CreationExtras?
        if (extras == null) {
            // Falls back to the fragment's default extras when no extras producer was given or it
            // returned null.
            extras = fragment.defaultViewModelCreationExtras
        }
        val scope: Scope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(G7PensRepairWhenUninstalledAppDialogViewModel::class, store, null, extras, qualifier, scope, parametersProducer)
    }

    /**
     * Only stores the arguments, so no producer runs until invoke.
     */
    init {
        fragment = f
        qualifier = q
        this.ownerProducer = ownerProducer
        this.extrasProducer = extrasProducer
        this.parametersProducer = parametersProducer
    }
}
