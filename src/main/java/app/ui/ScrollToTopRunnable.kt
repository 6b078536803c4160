/*
 * Smoothly scrolls the glucose screen's scroll view back to the top, then runs the optional
 * callback.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

internal class ScrollToTopRunnable(
    private val fragment: GlucoseScreenFragment,
    private val callback: (() -> Unit)? = null,
) : Runnable {
    override fun run() {
        // When the binding is null, neither the scroll nor the callback happens.
        fragment._binding?.let {
            it.scrollView.smoothScrollTo(
                0, 0,
            )
            callback?.invoke()
        }
    }
}
