/*
 * Wraps removal of a pre-draw listener as a callback that takes an optional Throwable.
 */
package app.ui

import android.view.ViewTreeObserver
import kotlin.jvm.internal.Lambda

class ListenerRemovalLambda(
    val eventView: EventView,
    val observer: ViewTreeObserver,
    val listener: PreDrawResumeListener
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    /**
     * Ignores the error, so removal happens whether or not one is passed.
     */
    override fun invoke(error: Throwable?) {
        PreDrawListenerRemover.removePreDrawListener(eventView, observer, listener)
    }
}
