/*
 * Supplies a function object that looks up SoundConflictScreenDialogViewModel through Koin
 * whenever it is invoked. The lookup uses a store from a caller-chosen owner and the fragment's
 * Koin scope, plus the fragment's creation extras unless other extras are supplied. Each invoke
 * repeats the lookup, and the owner's view model store decides whether an existing instance is
 * returned.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SoundConflictScreenDialogViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the SoundConflictScreenDialogViewModel through Koin for the given fragment.
class SoundConflictViewModelInitializer(
    @JvmField val fragment: Fragment,
    @JvmField val qualifier: Qualifier?,
    @JvmField val ownerProducer: () -> ViewModelStoreOwner,
    @JvmField val extrasProducer: (() -> CreationExtras)?,
    @JvmField val parameters: ParametersDefinition?
) : () -> SoundConflictScreenDialogViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SoundConflictScreenDialogViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // The fragment's default extras are used only when no extras producer was given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The qualifier and parameters pass through unchanged, so null selects the unqualified
        // definition with no arguments.
        return resolveViewModel(
            SoundConflictScreenDialogViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
