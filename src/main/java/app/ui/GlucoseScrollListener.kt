package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment
import kotlinx.coroutines.runBlocking

class GlucoseScrollListener(private val fragment: GlucoseScreenFragment) : (Boolean) -> Unit {

    override fun invoke(isScrolled: Boolean) {
        if (fragment.binding.scrollView.scrollY > 0) {
            fragment.binding.titleView.alpha = 0f
            fragment.binding.titleBarView.alpha = 1f
        } else {
            fragment.binding.titleView.alpha = 1f
            fragment.binding.titleBarView.alpha = 0f
        }

        if (isScrolled) {
            if (!runBlocking { fragment.isWarmupComplete() }) {
                runBlocking { fragment.initWarmup() }
            }

            fragment.onScrolledStateChange = GlucoseScrollAnimator(fragment)
        } else {
            fragment.onScrolledStateChange = GlucoseScreenUnitFunction()
        }
    }
}
