/*
 * Sets up the buttons of a cancel-consent review AlertDialog once it is shown. The positive button
 * gets a ConsentCancelClickListener. The negative button is restyled to wrap over up to three
 * end-aligned, all-caps lines, then gets a DialogConfirmClickListener.
 */
package app.ui

import android.content.DialogInterface
import android.util.TypedValue
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensCancelConsentReviewDialogHostFragment

class ConsentDialogShowListener(val dialog: AlertDialog, val fragment: G7PensCancelConsentReviewDialogHostFragment) : DialogInterface.OnShowListener {
    /**
     * The buttons are fetched here, after the dialog has been shown, rather than when it is built.
     */
    override fun onShow(
            `di`: DialogInterface?
    ){
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                ConsentCancelClickListener(fragment, dialog)
        )
        val cancelButton = dialog.getButton(
                DialogInterface.BUTTON_NEGATIVE
        )

        cancelButton.apply {
            setSingleLine(false)
            maxLines = 3
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            isAllCaps = true
            // dpToPx turns 14 dp into pixels for this context, and COMPLEX_UNIT_PX keeps
            // setTextSize from scaling the value a second time.
            setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    DimensionUtils.dpToPx(14
                    ,
                            fragment.requireContext()
                    ).toFloat()
            )
            setOnClickListener(
                    DialogConfirmClickListener(
                            fragment,
                            dialog
                    )
            )
        }
    }
}
