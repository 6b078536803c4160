/*
 * Forwards a click on any view to the orchestrator as a selection of the choice index fixed when
 * the listener was built.
 */
package com.pririmex.digital

import android.view.View

class ChoiceClickListener(
    private val embeddedFeedbackOrchestrator: EmbeddedFeedbackOrchestrator,
    private val choiceId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        embeddedFeedbackOrchestrator.selectChoice(choiceId)
    }
}
