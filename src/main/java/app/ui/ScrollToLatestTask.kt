/*
 * Runnable that smoothly scrolls a glucose fragment's scroll view to the latest view's top, then
 * runs the optional callback.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class ScrollToLatestTask(
    val fragment: GlucoseScreenFragment,
    val function: (() -> Unit)?
) : Runnable {

    override fun run() {
        // With no binding the run ends here and skips the callback too.
        val binding = fragment._binding ?: return
        val scrollView = binding.scrollView
        val targetY = binding.latestView.top
        scrollView.smoothScrollTo(0, targetY)
        if (function != null) {
            function()
        }
    }
}
