/*
 * Records through the bulk data logger that the legal update dialog appeared modally.
 */
package app.ui

import com.fendaria.phoenix.ui.legal.LegalUpdateDialogFragment

suspend fun LegalUpdateDialogFragment.logLegalUpdateAppeared() {
  bulkDataLogger.screenAppeared(
    screenName = ScreenName.LegalUpdate,
    presentationStyle = PresentationStyle.Modal,
  )
}
