/*
 * Wraps a medication choice as a click action that reports the medication only when it differs
 * from the current one.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.NovoPenMedication

class MedicationPickAction(val medication: NovoPenMedication, val current: NovoPenMedication, val onPick: (NovoPenMedication) -> Unit) : () -> Unit {
    override fun invoke() {
        // Picking the medication already selected does nothing, so no callback fires for a repeat
        // choice.
        if (medication != current) {
            onPick(medication)
        }
    }

}
