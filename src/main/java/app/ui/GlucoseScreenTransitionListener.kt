/*
 * Relays MotionLayout transition events to the glucose screen fragment and its view models. It
 * flags a transition as in progress, fades the header with the transition's progress and refreshes
 * the compass on each change. On completion it reports the collapsed state.
 */
package app.ui

import androidx.constraintlayout.motion.widget.MotionLayout
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

/**
 * Listener for MotionLayout transitions
 */
class GlucoseScreenTransitionListener(
    private val owner: GlucoseScreenFragment
) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(layout: MotionLayout, startId: Int, endId: Int) {
        owner.glucoseScreenViewModel.onMotionLayoutTransitionState(inTransition = true)
    }

    override fun onTransitionChange(layout: MotionLayout, startId: Int, endId: Int, progress: Float) {
        owner.updateHeaderAlpha(progress)
        owner.glucoseCompassViewModel.refreshCompass()
    }

    override fun onTransitionCompleted(layout: MotionLayout, currentId: Int) {
        // Completion carries no progress, so the header alpha snaps to 1 when the collapsed state
        // was reached and to 0 otherwise.
        owner.updateHeaderAlpha(progress = if (currentId == ResourceIds35.COLLAPSED_STATE) 1f else 0f)

        owner.glucoseScreenViewModel.onMotionLayoutTransitionState(inTransition = false)
        owner.glucoseScreenViewModel.onMotionLayoutCollapsedState(currentId == ResourceIds35.COLLAPSED_STATE)
        owner.checkScrollStateAfterLayoutChange()
        owner.glucoseCompassViewModel.refreshCompass()
    }

    override fun onTransitionTrigger(layout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
    }
}
