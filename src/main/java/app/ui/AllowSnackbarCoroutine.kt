/*
 * Suspending step that marks the phone conflict checker as allowed to show its snackbar.
 */
package app.ui

import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel

class AllowSnackbarCoroutine(private val model: PhoneConflictViewModel) {

    suspend fun run() {
        model.phoneConflictChecker.setAllowSnackbarToBeShown(true)
    }
}
