/*
 * Lazy producer of a SensorCardViewModel for a fragment: on each call it takes the ViewModelStore
 * from the supplied owner, picks creation extras and delegates lookup or creation to
 * ViewModelResolver. It also passes the fragment's Koin instance, the value holder and the
 * optional parameters function.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.connections.SensorCardViewModel


class SensorCardViewModelFactory3 : Function0<SensorCardViewModel> {
    val fragment: Fragment
    val valueHolder: ValueHolder
    val storeOwner: Function0<ViewModelStoreOwner>
    /**
     * May be null; in that case the fragment's default creation extras are used.
     */
    val extrasProducer: Function0<CreationExtras>?
    val parameters: Function0<Any?>?

    constructor(
        fragment: Fragment,
        valueHolder: ValueHolder,
        storeOwner: Function0<ViewModelStoreOwner>,
        extrasProducer: Function0<CreationExtras>?,
        parameters: Function0<Any?>?
    ) {
        this.fragment = fragment
        this.valueHolder = valueHolder
        this.storeOwner = storeOwner
        this.extrasProducer = extrasProducer
        this.parameters = parameters
    }

    override fun invoke(): SensorCardViewModel {
        // The owner function is called on every invoke, so the store comes from whatever owner it
        // returns at that moment.
        val store: ViewModelStore = (storeOwner.invoke() as ViewModelStoreOwner).viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return ViewModelResolver.resolveViewModel(
            SensorCardViewModel::class, store, null, extras, this.valueHolder, KoinResolver2.resolveKoin(fragment), this.parameters
        )
    }
}
