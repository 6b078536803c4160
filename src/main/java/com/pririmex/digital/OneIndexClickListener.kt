/*
 * Reports any click as selection of choice 1 on the orchestrator, whatever view was clicked.
 */
package com.pririmex.digital

import android.view.View

class OneIndexClickListener(
    private val embeddedFeedbackOrchestrator: EmbeddedFeedbackOrchestrator
) : View.OnClickListener {

    override fun onClick(view: View) {
        embeddedFeedbackOrchestrator.selectChoice(1)
    }
}
