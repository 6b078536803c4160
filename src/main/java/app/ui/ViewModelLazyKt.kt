/*
 * Provides lazy view model delegates for activities and fragments. On first access each delegate
 * calls activityViewModel or fragmentViewModel. These turn an optional Bundle into creation
 * extras, pick the view model store, and pass the resolveKoin scope to ViewModelResolver together
 * with the key, qualifier and factory producer.
 */
package app.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * The owner must already have its view model store when this delegate is created; extrasProducer
 * and factoryProducer run only when the value is first read.
 */
public fun <VM : ViewModel> ComponentActivity.activityViewModels(
    kc: KClass<VM>,
    qualifier: Qualifier? = null,
    owner: ViewModelStoreOwner = this,
    extrasProducer: (() -> Bundle?)? = null,
    key: String? = null,
    factoryProducer: (() -> Factory)? = null,
): Lazy<VM> {
    // The store is read right away; the view model itself is resolved on first access
    val store = owner.viewModelStore
    // NONE adds no locking, so the first read must come from one thread at a time, or the resolver
    // may run more than once.
    return lazy(LazyThreadSafetyMode.NONE) {
        // The receiver activity supplies the scope, while owner supplies the store and the
        // saved-state extras, so the two can be different objects.
        activityViewModel(extrasProducer, owner, this, kc, store, key, qualifier, factoryProducer)
    }
}

public fun <VM : ViewModel> Fragment.fragmentViewModels(
    kc: KClass<VM>,
    qualifier: Qualifier? = null,
    ownerProducer: () -> ViewModelStoreOwner = { this },
    extrasProducer: (() -> Bundle?)? = null,
    key: String? = null,
    factoryProducer: (() -> Factory)? = null,
): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
    // Unlike activityViewModels, nothing is read when the delegate is created: ownerProducer
    // itself runs only on first access.
    fragmentViewModel(ownerProducer, extrasProducer, this, kc, key, qualifier, factoryProducer)
}

/**
 * Resolve a [ViewModel] of [VM] from the store of the owner given by [ownerProducer]
 */
public fun <VM : ViewModel> fragmentViewModel(
    ownerProducer: () -> ViewModelStoreOwner,
    extrasProducer: (() -> Bundle?)?,
    fragment: Fragment,
    kc: KClass<VM>,
    key: String?,
    qualifier: Qualifier?,
    factoryProducer: (() -> Factory)?,
): VM {
    // get owner
    val viewModelStoreOwner = ownerProducer.invoke()
    // A null extrasProducer, or one that returns null, falls back to CreationExtras.Empty;
    // factoryProducer is handed on uninvoked as parameters.
    return ViewModelResolver.resolveViewModel(
        vmClass = kc,
        viewModelStore = viewModelStoreOwner.viewModelStore,
        key = key,
        extras = extrasProducer?.invoke()
            ?.let { extras ->
                SavedStateExtras.toExtras(extras, viewModelStoreOwner)
            } ?: CreationExtras.Empty,
        qualifier = qualifier,
        scope = fragment.resolveKoin(),
        parameters = factoryProducer
    )
}

/**
 * Resolve a [ViewModel] of [VM] for an Activity from the given [store]
 */
public fun <VM : ViewModel> activityViewModel(
    extrasProducer: (() -> Bundle?)?,
    owner: ViewModelStoreOwner,
    activity: ComponentActivity,
    kc: KClass<VM>,
    store: ViewModelStore,
    key: String?,
    qualifier: Qualifier?,
    factoryProducer: (() -> Factory)?,
): VM = ViewModelResolver.resolveViewModel(
    vmClass = kc,
    viewModelStore = store,
    key = key,
    extras = extrasProducer?.invoke()
        ?.let { extras ->
            SavedStateExtras.toExtras(extras, owner)
        } ?: CreationExtras.Empty,
    qualifier = qualifier,
    scope = activity.resolveKoin(),
    parameters = factoryProducer
)
