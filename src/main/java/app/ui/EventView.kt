package app.ui

import android.view.View

/**
 * Represents the view for a specific type of event.
 *
 * @param T the type of the view that displays the event
 */
interface EventView<out T : View> : AsyncResultProvider {

    val view: T

    fun isReady(): Boolean

    override suspend fun loadSession(): SessionEvent?
}
