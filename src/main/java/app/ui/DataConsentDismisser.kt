/*
 * Result callback that dismisses the data consent dialog only when it receives a value that is
 * neither null nor DialogResultDefaults.
 */
package app.ui

import com.fendaria.phoenix.ui.consent.DataConsentDialog

import kotlin.jvm.functions.Function1

internal class DataConsentDismisser : Function1<TrendGraphBase?, Unit> {
    val dialog: DataConsentDialog

    constructor(dialog: DataConsentDialog) {
        this.dialog = dialog
    }

    override fun invoke(value: TrendGraphBase?) {
        if (value != null && value != DialogResultDefaults) {
            this.dialog.dismiss()
        }
    }
}
