/*
 * Forwards the view model's current ACM result text to a string consumer when invoked with no
 * arguments.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

class AcmResultLambda(
    private val model: ACMViewModel,
    private val function: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        val text = model.acmResult.text ?: return
        // A null text has already returned, and blank text is skipped, so the consumer only
        // receives non-blank values.
        if (!text.isBlank()) function(text)
    }
}
