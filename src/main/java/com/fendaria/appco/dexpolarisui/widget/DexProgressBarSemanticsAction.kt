/*
 * Builds an accessibility content description for a progress bar from its label, its percentage
 * and a suffix.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.MarkerAnnotation

@MarkerAnnotation
private class DexProgressBarSemanticsAction(
    private val strings: ProgressBarStringCollection,
    private val progress: Float,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Progress is a fraction, so 0.4 becomes 40, and toInt truncates, so 0.399 gives 39.9 and
        // then 39.
        receiver.contentDescription = "${strings.progressBar}\n  ${(progress * 100).toInt()}${strings.percentRemaining}"
    }
}
