package app.ui

import androidx.annotation.MainThread

/**
 * Callback for changes in the active state.
 */
interface ActiveStateListener {
    @MainThread
    fun onActiveChanged(active: Boolean)
}
