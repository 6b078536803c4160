/*
 * Copies the ActivityManager background-restriction flag into the view model's
 * notification-conflict state.
 */
package app.ui

import android.app.ActivityManager

private suspend fun updateBackgroundRestriction(viewModel: PhoneConflictViewModel2, manager: ActivityManager) {
    viewModel.notificationConflict.value = manager.isBackgroundRestricted
}
