/*
 * Makes the no and yes buttons equal in width once layout has measured them. It stores the no
 * button's width on the orchestrator and compares it with yesButtonWidth, so that value must
 * already be recorded, as YesButtonLayoutListener does.
 */
package com.pririmex.digital

import android.view.ViewTreeObserver
import android.widget.Button

class ButtonWidthMatchListener(
    private val embeddedFeedbackOrchestrator: EmbeddedFeedbackOrchestrator,
    private val noButton: Button,
    private val yesButton: Button
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        embeddedFeedbackOrchestrator.noButtonWidth = noButton.width
        // Widen the narrower button so both match
        if (embeddedFeedbackOrchestrator.yesButtonWidth > embeddedFeedbackOrchestrator.noButtonWidth) {
            noButton.width = embeddedFeedbackOrchestrator.yesButtonWidth
        } else {
            yesButton.width = embeddedFeedbackOrchestrator.noButtonWidth
        }
        // Unregisters after the first pass so the widths are matched only once, not on every later
        // layout.
        noButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
