/*
 * Removes a pre-draw listener from the given observer if it is still alive, otherwise from the
 * view's current tree observer.
 */
package app.ui

import android.view.ViewTreeObserver

object PreDrawListenerRemover {

    @JvmStatic
    fun removePreDrawListener(
        eventView: EventView<*>,
        observerCandidate: ViewTreeObserver,
        preDrawListener: ViewTreeObserver.OnPreDrawListener
    ) {
        if (observerCandidate.isAlive) {
            observerCandidate.removeOnPreDrawListener(preDrawListener)
        } else {
            // A non-alive observer cannot be modified.
            eventView.view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
    }
}
