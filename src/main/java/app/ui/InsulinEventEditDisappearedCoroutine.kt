/*
 * Suspending callable that tells the fragment's bulkDataLogger the InsulinBrandSelectionDialog
 * screen, shown as a modal, has disappeared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

class InsulinEventEditDisappearedCoroutine(private val fragment: InsulinEventEditFragment) {
    suspend operator fun invoke() {
        fragment.bulkDataLogger.screenDisappeared(ScreenName.InsulinBrandSelectionDialog, PresentationStyle.Modal)
    }
}
