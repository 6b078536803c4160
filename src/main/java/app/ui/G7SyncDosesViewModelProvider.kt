/*
 * Resolves the G7 pen sync-doses confirmation view model for a fragment. Each invoke takes the
 * store from the supplied owner and picks the creation extras. It then asks ViewModelResolver for
 * the instance within the fragment's Koin scope.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesBasicConfirmationViewModel
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

class G7SyncDosesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: Function0<ParametersHolder>?,
) : Function0<Any> {
    override fun invoke(): Any {
        val store: ViewModelStore = storeProducer.invoke().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or the producer
        // returns null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val viewModelClass = Reflection.getOrCreateKotlinClass(G7PensSyncDosesBasicConfirmationViewModel::class.java)
        // The class is passed as KClass<Any>, so the result comes back as Any, which matches the
        // Function0<Any> contract.
        return ViewModelResolver.resolveViewModel(
            viewModelClass as KClass<Any>,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = ScopeResolver.resolveKoin(fragment),
            parameters = parameters,
        )
    }
}
