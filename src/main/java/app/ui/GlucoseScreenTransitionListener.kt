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
        owner.glucoseScreenViewModel.onMotionLayoutTransitionState(isTransitionStarted = true)
    }

    override fun onTransitionChange(layout: MotionLayout, startId: Int, endId: Int, progress: Float) {
        owner.restoreCompassAlphaForProgress(progress)
        owner.glucoseCompassViewModel.refreshCompass()
    }

    override fun onTransitionCompleted(layout: MotionLayout, currentId: Int) {
        owner.restoreCompassAlphaForProgress(progress = if (currentId == ResourceIds35.COLLAPSED_STATE) 1f else 0f)

        owner.glucoseScreenViewModel.onMotionLayoutTransitionState(isTransitionStarted = false)
        owner.glucoseScreenViewModel._isMotionLayoutCollapsed.value = currentId == ResourceIds35.COLLAPSED_STATE
        owner.checkScrollStateAfterLayoutChange()
        owner.glucoseCompassViewModel.refreshCompass()
    }

    override fun onTransitionTrigger(layout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
    }
}
