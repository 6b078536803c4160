/*
 * Answers requests for SavedStateHandle from extras and passes every other type to the parent
 * ArgumentList, which starts with the block's values, or an empty list when block is null.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

@MarkerAnnotation
class SavedStateViewModelFactory(
    block: (() -> ArgumentList)? = null,
    val extras: CreationExtras,
) : ArgumentList(
    block?.invoke()?.values?.toMutableList() ?: mutableListOf()
) {

    @Suppress("UNCHECKED_CAST")
    private inline fun <T> createWithFallback(type: KClass<*>, fallback: () -> T): T {
        // Only an exact KClass match counts, so a subtype of SavedStateHandle goes to the fallback
        // lookup.
        return if (type == SavedStateHandle::class)
            extras.createSavedStateHandle() as T
        else
            fallback.invoke()
    }

    override fun <T> elementAt(id: Int, type: KClass<*>): T {
        return createWithFallback(type) {
            return super.elementAt(id, type)
        }
    }

    override fun <T> getOrNull(type: KClass<*>): T? {
        return createWithFallback(type) {
            super.getOrNull(type)
        }
    }

}
