/*
 * On each call, resolves the glucose-screen state view model by gathering the store from the owner
 * factory, the creation extras, and the scope that KoinResolver2 gives for the fragment, then
 * passing these to ViewModelResolver with the qualifier and parameters factory.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel

/**
 * Creates the GlucoseScreenStateViewModel instance for the fragment.
 */
class GlucoseScreenViewModelLazy(
    @JvmField val fragment: Fragment,
    @JvmField val qualifier: ValueHolder?,
    @JvmField val storeOwner: () -> ViewModelStoreOwner,
    @JvmField val extrasProducer: (() -> CreationExtras?)?,
    @JvmField val parameters: () -> Any?
) : () -> GlucoseScreenStateViewModel
{
    override fun invoke(): GlucoseScreenStateViewModel {
        val store = storeOwner().viewModelStore
        // A missing producer and a producer that returns null both fall back to the fragment's
        // default extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = KoinResolver2.resolveKoin(fragment)

        return ViewModelResolver.resolve(
            vmClass = GlucoseScreenStateViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
