/*
 * Resolves a GlucoseCompassViewModel through Koin when invoked. The constructor only stores the
 * fragment, qualifier and producers, and invoke calls the producers at that time. If no extras
 * come from the producer, it takes the default creation extras from the store owner when that
 * owner is a ComponentActivity, and from the fragment otherwise.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.dexcomone.ui.screens.glucose.GlucoseCompassViewModel

@GeneratedMarker
class GlucoseCompassViewModelLazy(f: Fragment, q: ValueHolder?, ownerProducer: () -> Any?, extrasProducer: (() -> Any?)?, parametersProducer: () -> Any?) : () -> Any? {
    val fragment: Fragment
    val qualifier: ValueHolder?
    val ownerProducer: () -> Any?
    val extrasProducer: (() -> Any?)?
    val parametersProducer: () -> Any?

    override fun invoke(): Any? {
        val owner: ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
        val store: ViewModelStore = owner.viewModelStore
        var extras: CreationExtras? = null
        if (extrasProducer != null) {
            extras = extrasProducer.invoke() as CreationExtras?
        }
        if (extras == null) {
            // The safe cast gives null for any owner that is not a ComponentActivity, such as a
            // fragment, so those owners use the fragment's extras.
            val activity: ComponentActivity? = owner as? ComponentActivity
            if (activity != null) {
                extras = activity.defaultViewModelCreationExtras
            } else {
                extras = fragment.defaultViewModelCreationExtras
            }
        }
        // The Koin scope always comes from the fragment, even when the store belongs to an
        // activity.
        val scope: Scope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolveViewModel(GlucoseCompassViewModel::class, store, null, extras, qualifier, scope, parametersProducer)
    }

    init {
        fragment = f
        qualifier = q
        this.ownerProducer = ownerProducer
        this.extrasProducer = extrasProducer
        this.parametersProducer = parametersProducer
    }
}
