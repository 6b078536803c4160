/*
 * Lazily produces the OnboardingSensorReadingsTextVersionViewModel for a fragment as a no-argument
 * function. Each invoke reads the store from storeProducer, picks the creation extras and resolves
 * a Koin scope from the fragment. It then passes all of these, with qualifier and factoryProducer,
 * to ViewModelResolver.resolve.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsTextVersionViewModel

class SensorReadingsViewModelLazy : Function0<Any?> {

    val fragment: Fragment
    val qualifier: ValueHolder?
    val storeProducer: Function0<ViewModelStoreOwner>
    val extrasProducer: Function0<CreationExtras>?
    val factoryProducer: Function0<Any>?

    constructor(fragment: Fragment, qualifier: ValueHolder?, storeProducer: Function0<ViewModelStoreOwner>, extrasProducer: Function0<CreationExtras>?, factoryProducer: Function0<Any>?) {
        this.fragment = fragment
        this.qualifier = qualifier
        this.storeProducer = storeProducer
        this.extrasProducer = extrasProducer
        this.factoryProducer = factoryProducer
    }

    override fun invoke(): Any? {
        val store = storeProducer().viewModelStore
        // Caller-supplied extras take priority, and the fragment's default creation extras are
        // used only when extrasProducer is null.
        val extras: CreationExtras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val koinScope = KoinResolver2.resolveKoin(fragment)
        return ViewModelResolver.resolve(
            OnboardingSensorReadingsTextVersionViewModel::class, store, null,
            extras, qualifier, koinScope, factoryProducer
        )
    }
}
