package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

/** Scrolls the glucose tab to the top of its trend graph and collapses the header (.8 case 230). */
internal class ScrollToTrendGraphRunnable(
    private val fragment: GlucoseScreenFragment,
) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        val binding = fragment.binding
        binding.scrollView.smoothScrollTo(0, binding.trendGraphContainer.top)
        binding.motionLayoutPrimary?.transitionToEnd()
    }
}
