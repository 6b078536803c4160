package app.ui

import androidx.core.bundle.Bundle
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.core.annotation.KoinInternalApi

fun emptyBundle(): Bundle = Bundle()

/**
 * CreationExtras holding the bundle as default args, the view model store owner and the saved state
 * registry owner; null when the bundle is empty or the extras cannot be built.
 */
@KoinInternalApi
fun toCreationExtras(bundle: Bundle, owner: ViewModelStoreOwner): CreationExtras? {
    if (bundle.keySet().isEmpty()) return null
    return runCatching {
        MutableCreationExtras().apply {
            set(
                SavedStateHandleSupport.DEFAULT_ARGS_KEY,
                bundle
            )
            set(
                SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY,
                owner
            )
            set(
                SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY,
                owner as SavedStateRegistryOwner
            )
        }
    }.getOrNull()
}

fun bundleFactory(): () -> Bundle = BundleSupplier()
