/*
 * Forwards any click to the orchestrator's submitButtonPressed, whatever view was clicked.
 */
package com.pririmex.digital

import android.view.View

class SubmitClickListener(
    private val embeddedFeedbackOrchestrator: EmbeddedFeedbackOrchestrator
) : View.OnClickListener {

    override fun onClick(view: View) {
        embeddedFeedbackOrchestrator.submitButtonPressed()
    }
}
