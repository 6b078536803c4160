/*
 * Builds a Bundle on each call from the alert type name in the dialog's arguments;
 * requireArguments throws if none are set.
 */
package app.ui

import android.os.Bundle

import com.fendaria.phoenix.ui.screens.glucose.warning.AlertThresholdExplanationDialog

class AlertArgsProvider(private val dialog: AlertThresholdExplanationDialog) : Function0<Bundle?> {
    override fun invoke(): Bundle? {
        val explanationDialog = dialog
        return createArgs(ExplanationArgs.fromBundle(explanationDialog.requireArguments()).alertTypeName)
    }
}
