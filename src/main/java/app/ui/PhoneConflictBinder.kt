/*
 * Fills the views of a phone-conflict detail dialog from a NavigationIntentFactory each time the
 * binder is invoked as a function. Title and footer text are looked up by conflictKey, rendered as
 * HTML and written into the dialog binding. The body comes from the bundle through the dialog's
 * resource provider. The last step picks one of two buttons, depending on whether the title
 * resource equals ConflictStrings.detailTitleRes, then gives it the bundle's button label and a
 * click listener.
 */
package app.ui

import androidx.core.text.HtmlCompat
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictDetailDialog

class PhoneConflictBinder(
    @JvmField val conflictKey: String,
    @JvmField val detailDialog: PhoneConflictDetailDialog,
) : (NavigationIntentFactory) -> Unit {
    override fun invoke(bundle: NavigationIntentFactory) {
        // The detail title moves the action onto the primary button
        val isConflictFlag = bundle.textResIdOf(conflictKey) == ConflictStrings.detailTitleRes
        detailDialog.getBinding().textTitle.setText(
            HtmlCompat.fromHtml(
                detailDialog.getString(bundle.textResIdOf(conflictKey)),
                0,
            )
        )
        detailDialog.getBinding().textBody.setText(bundle.bodyText(detailDialog.resourceProvider))
        val binding1 = detailDialog.getBinding()
        // A missing extra resource id becomes an empty string rather than null, so the extra view
        // is still set, here to empty text.
        val extraStr = bundle.extraResId()?.let { detailDialog.getString(it.toInt()) }
        val html = HtmlCompat.fromHtml(extraStr ?: "", 0)
        binding1.textExtra.setText(html)
        detailDialog.getBinding().textFooter.setText(
            HtmlCompat.fromHtml(
                detailDialog.getString(bundle.footerResId(conflictKey)),
                0,
            )
        )
        // Only the chosen button is labelled and wired here; the other one is left as it was.
        if (isConflictFlag) {
            detailDialog.getBinding().buttonPrimary.setText(
                bundle.primaryButtonResId()?.let { detailDialog.getString(it.toInt()) },
            )
            detailDialog.getBinding().buttonPrimary.setOnClickListener(
                PhoneConflictDetailClickListener(detailDialog)
            )
        } else {
            // Unlike the primary path, this listener also receives the bundle, so it can act on
            // the conflict data.
            detailDialog.getBinding().buttonSecondary.setText(
                bundle.primaryButtonResId()?.let { detailDialog.getString(it.toInt()) },
            )
            detailDialog.getBinding().buttonSecondary.setOnClickListener(
                PhoneSettingsClickListener(detailDialog, bundle)
            )
        }
    }
}
