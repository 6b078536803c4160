/*
 * Returns the steps completed as a fraction of the total.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
 class StepFractionLambda(val step: Int, val total: Int) : kotlin.Function0<Float> {

    override operator fun invoke(): Float {
        // Converting first avoids integer division, so 2 of 4 gives 0.5, not 0.
        return step.toFloat() / total
    }
}
