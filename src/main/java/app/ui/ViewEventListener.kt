/*
 * Receives events about each DrawableRequest's update, removal, binding and selection; every
 * callback is marked for main-thread use only.
 */
package app.ui

import androidx.annotation.MainThread

public interface ViewEventListener {
    @MainThread
    fun onItemUpdated(item: DrawableRequest, state: DrawableErrorState)

    @MainThread
    fun onItemRemoved(item: DrawableRequest)

    @MainThread
    fun onItemBound(item: DrawableRequest, drawableItem: DrawableItem)

    @MainThread
    fun onItemSelected(item: DrawableRequest)
}
