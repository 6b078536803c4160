/*
 * Reacts to a Boolean scroll state by switching which of two header views is shown and choosing
 * which handler the fragment runs on later scroll-state changes.
 */
package app.ui

import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment
import kotlinx.coroutines.runBlocking

class GlucoseScrollListener(private val fragment: GlucoseScreenFragment) : Observer<Boolean> {

    override fun onChanged(isScrolled: Boolean) {
        // Visibility follows the scroll view's actual scrollY, not the observed flag: any positive
        // offset shows the title and hides the arrows background.
        if (fragment.binding.scrollView.scrollY > 0) {
            fragment.binding.arrowsBackground?.alpha = 0f
            fragment.binding.titleView.alpha = 1f
        } else {
            fragment.binding.arrowsBackground?.alpha = 1f
            fragment.binding.titleView.alpha = 0f
        }

        if (isScrolled) {
            // runBlocking holds the calling thread until warmup is checked and, if incomplete,
            // started, so this finishes before the animator is installed.
            if (!runBlocking { fragment.isWarmupComplete() }) {
                runBlocking { fragment.initWarmup() }
            }

            fragment.onScrolledStateChange = GlucoseScrollAnimator(fragment)
        } else {
            fragment.onScrolledStateChange = GlucoseScreenUnitFunction()
        }
    }
}
