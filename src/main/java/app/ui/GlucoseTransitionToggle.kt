/*
 * Observes a nullable Boolean and turns the primary MotionLayout's collapse and expand transitions
 * on or off together. True enables both, while false or null disables both and scrolls the scroll
 * view back to the top. Nothing happens when the binding has no primary MotionLayout.
 */
package app.ui

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.MotionScene
import androidx.lifecycle.Observer

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class GlucoseTransitionToggle(private val fragment: GlucoseScreenFragment) : Observer<Boolean?> {
    override fun onChanged(bool: Boolean?) {
        val motionLayout: MotionLayout? = fragment.binding.motionLayoutPrimary
        if (motionLayout != null) {
            if (bool == true) {
                val transitionY: MotionScene.Transition? = motionLayout.getTransition(R.id.collapseTransition)
                // A transition id missing from the scene yields null and is skipped, so the other
                // transition is still toggled.
                if (transitionY != null) {
                    transitionY.setEnabled(true)
                }
                val transitionY2: MotionScene.Transition? = motionLayout.getTransition(R.id.expandTransition)
                if (transitionY2 != null) {
                    transitionY2.setEnabled(true)
                }
            } else {
                val transitionY3: MotionScene.Transition? = motionLayout.getTransition(R.id.collapseTransition)
                if (transitionY3 != null) {
                    transitionY3.setEnabled(false)
                }
                val transitionY4: MotionScene.Transition? = motionLayout.getTransition(R.id.expandTransition)
                if (transitionY4 != null) {
                    transitionY4.setEnabled(false)
                }
                // This runs only on the disable path, so enabling leaves the scroll position
                // unchanged.
                fragment.binding.scrollView.setScrollY(0)
            }
        }
    }
}
