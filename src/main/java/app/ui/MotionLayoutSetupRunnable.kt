package app.ui

import androidx.constraintlayout.motion.widget.MotionLayout
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

/** Once the glucose tab is laid out, sets its header's alpha for the motion layout's progress. */
class MotionLayoutSetupRunnable(
    private val layout: MotionLayout?,
    private val fragment: GlucoseScreenFragment,
) : Runnable {
    override fun run() {
        fragment.updateHeaderAlpha(layout?.progress ?: 0.0f)
    }
}
