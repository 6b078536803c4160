/*
 * Dismisses the phone conflict dialog only for a non-null pair whose two elements both equal true;
 * any other input does nothing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictDialog

public class PhoneConflictDismissLambda(
    @JvmField val dialog: PhoneConflictDialog
) : Function1<kotlin.Pair<*, *>?, Unit> {
    public override operator fun invoke(dismiss: kotlin.Pair<*, *>?) {
        if (dismiss?.first == true && dismiss.second == true) {
            dialog.dismiss()
        }
    }
}
