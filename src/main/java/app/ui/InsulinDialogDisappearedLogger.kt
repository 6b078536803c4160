/*
 * Records, through the fragment's bulk data logger, that the modal insulin brand selection dialog
 * left the screen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

suspend fun InsulinEventEditFragment.logInsulinDialogDisappeared() {
  bulkDataLogger.screenDisappeared(
    screenName = ScreenName.InsulinBrandSelectionDialog,
    presentationStyle = PresentationStyle.Modal,
  )
}
