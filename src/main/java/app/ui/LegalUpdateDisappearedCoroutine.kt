/*
 * Suspending callable that reports to the dialog fragment's bulkDataLogger that the LegalUpdate
 * modal screen disappeared.
 */
package app.ui

import com.fendaria.phoenix.ui.legal.LegalUpdateDialogFragment

class LegalUpdateDisappearedCoroutine(private val fragment: LegalUpdateDialogFragment) {
    suspend operator fun invoke() {
        fragment.bulkDataLogger.screenDisappeared(ScreenName.LegalUpdate, PresentationStyle.Modal)
    }
}
