/*
 * Reports any click as selection of choice 0 on the orchestrator, whatever view was clicked.
 */
package com.pririmex.digital

import android.view.View

class AlternateZeroIndexClickListener(
    private val embeddedFeedbackOrchestrator: EmbeddedFeedbackOrchestrator
) : View.OnClickListener {

    override fun onClick(view: View) {
        embeddedFeedbackOrchestrator.selectChoice(0)
    }
}
