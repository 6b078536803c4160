/*
 * Records the yes button's laid-out width on the orchestrator once, so ButtonWidthMatchListener
 * can compare it with the no button's width.
 */
package com.pririmex.digital

import android.view.ViewTreeObserver
import android.widget.Button

class YesButtonLayoutListener(
    private val embeddedFeedbackOrchestrator: EmbeddedFeedbackOrchestrator,
    private val yesButton: Button
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        embeddedFeedbackOrchestrator.yesButtonWidth = yesButton.width
        // Removed after the first pass, so later layouts cannot overwrite the stored width.
        yesButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
