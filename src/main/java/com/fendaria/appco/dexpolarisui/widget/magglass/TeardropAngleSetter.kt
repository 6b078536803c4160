package com.fendaria.appco.dexpolarisui.widget.magglass

import androidx.compose.runtime.MutableFloatState
import app.ui.MarkerAnnotation

// Once the teardrop animation finishes, stores the target angle as the current angle.
@MarkerAnnotation
class TeardropAngleSetter(
    private val targetAngle: Float,
    private val currentAngleDelegate: MutableFloatState,
) : (Float) -> Unit {
    /**
     * The angle passed in is ignored. The stored value is always targetAngle, whatever value the
     * animation reports.
     */
    override fun invoke(angle: Float) {
        currentAngleDelegate.floatValue = targetAngle
    }
}
