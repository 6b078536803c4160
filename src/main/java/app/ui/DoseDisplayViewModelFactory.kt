/*
 * Lazily produces a DoseDisplayViewModel from the store owner's ViewModelStore through
 * ViewModelResolver, passing the qualifier, the parameters and the Koin scope resolved from the
 * fragment. Creation extras come from extrasProducer if it is given, else from a default.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.DoseDisplayViewModel

class DoseDisplayViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: ValueHolder,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: () -> Any
) : () -> Any {

    override fun invoke(): Any {
        // The owner is produced again on every invoke, so a later call may use a different store.
        val owner = ownerProducer.invoke()
        val viewModelStore = owner.viewModelStore
        // Prefer the activity's default extras when the store owner is an activity
        val extras = extrasProducer?.invoke()
            ?: run {
                // Any other owner, even a fragment other than this one, falls back to this
                // fragment's defaults.
                if (owner is ComponentActivity)
                    owner.defaultViewModelCreationExtras
                else
                    fragment.defaultViewModelCreationExtras
            }

        return extras.let {
            // The Koin scope always comes from the fragment, even when the store belongs to
            // another owner.
            ViewModelResolver.resolveViewModel(
                vmClass = DoseDisplayViewModel::class,
                viewModelStore = viewModelStore,
                key = null,
                extras = extras,
                qualifier = qualifier,
                scope = KoinResolver2.resolveKoin(fragment),
                parameters = parameters
            )
        }
    }
}
