/*
 * Builds the glucose screen view model when invoked. It gets a store owner from the producer and
 * picks creation extras. It then passes the store, the extras, the qualifier, the fragment's scope
 * and the parameter producer to ViewModelResolver.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

public class GlucoseViewModelFactory(
    val fragment: Fragment,
    val qualifier: ViewModelQualifier?,
    val storeProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras?)?,
    val paramsDef: Function0<*>?
) : () -> GlucoseScreenViewModel {
    public override operator fun invoke(): GlucoseScreenViewModel {
        // The producer runs on every invoke, so each call may see a different owner.
        val owner: ViewModelStoreOwner = storeProducer.invoke()
        val viewModelStore = owner.viewModelStore
        // Fall back to the activity's or the fragment's default extras
        val extras: CreationExtras = extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        // The key is always null, and the scope always comes from the fragment, even when the
        // owner is an activity.
        return ViewModelResolver.resolveViewModel(GlucoseScreenViewModel::class, viewModelStore, null, extras,
                                               qualifier, ScopeResolver.resolveScope(fragment), paramsDef)
    }

}
