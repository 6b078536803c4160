package app.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

/**
 * A [Runnable] that scrolls the glucose screen to the top of the overview layout, runs the motion
 * transition to its end state and then fires the optional callback. Nothing happens while the
 * binding, its root or the overview layout is missing.
 *
 * @param fragment is the current instance of the GlucoseScreenFragment
 * @param callback is an optional callback to fire at the conclusion
 */
class GlucoseScrollRunnable(
    @JvmField val fragment: GlucoseScreenFragment,
    @JvmField val callback: (() -> Unit)?
) : Runnable {

    override fun run() {
        val binding = fragment._binding
        val view = binding?.root?.findViewById<ConstraintLayout>(R.id.motionLayoutOverview)
        if (binding != null && view != null) {
            binding.scrollView.smoothScrollTo(0, view.top)
            binding.motionOverview?.transitionToEnd()
            callback?.invoke()
        }
    }
}
