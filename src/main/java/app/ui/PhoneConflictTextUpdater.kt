/*
 * Sets the phone conflict dialog's texts for a count: the cancel label becomes replace-now above
 * one, otherwise replace-phone.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictSummaryDialog

class PhoneConflictTextUpdater(
    private val dialog: PhoneConflictSummaryDialog,
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        // Dynamically change cancel button text
        if (count > 1) {
            dialog.binding.cancelLabel.text = dialog.resources.getString(R.string.ivt_phone_conflict_replace_now)
        } else {
            dialog.binding.cancelLabel.text = dialog.resources.getString(R.string.ivt_phone_conflict_replace_phone)
        }
        // Without format arguments, getQuantityString returns the raw plural text, so count only
        // picks the plural form.
        dialog.binding.countText.text = dialog.resources.getQuantityString(R.plurals.ivt_phone_conflict_count, count)
    }
}
