/*
 * Closes the given bottom sheet through the orchestrator, passing whether a response should be
 * posted, then tells the orchestrator the dialog has closed.
 */
package com.pririmex.digital

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissClickListener(
    private val embeddedFeedbackOrchestrator: EmbeddedFeedbackOrchestrator,
    private val dialogToClose: BottomSheetDialog,
    private val postResponse: Boolean
) : View.OnClickListener {

    override fun onClick(view: View) {
        embeddedFeedbackOrchestrator.closeDialog(dialogToClose, postResponse)
        // Runs after closeDialog, so the close is requested before the closed notice is sent.
        embeddedFeedbackOrchestrator.onDialogClosed()
    }
}
