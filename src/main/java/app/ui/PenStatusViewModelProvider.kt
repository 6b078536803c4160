/*
 * Builds the PenStatusLogsViewModel for a fragment when invoked. It takes the ViewModelStore from
 * the supplied owner producer, picks the creation extras, and passes them to ViewModelResolver
 * with the qualifier, the fragment's resolved scope and the parameters.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.logs.PenStatusLogsViewModel

class PenStatusViewModelProvider(
    val fragment: Fragment,
    val qualifier: ValueHolder?,
    val storeProducer: Function0<*>,
    val extrasProducer: Function0<*>?,
    val parameters: Function0<*>?
) : Function0<Any?> {

    override fun invoke(): Any? {
        // The cast throws if storeProducer returns anything other than a ViewModelStoreOwner.
        val viewModelStore = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
        // Fall back to the fragment's default extras when none are supplied
        val extras = extrasProducer?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras
        return ViewModelResolver.resolve(PenStatusLogsViewModel::class, viewModelStore, null, extras, qualifier, ScopeResolver.resolveScope(fragment), parameters)
    }
}
