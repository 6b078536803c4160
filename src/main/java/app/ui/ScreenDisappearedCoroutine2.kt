/*
 * Reports to the fragment's bulkDataLogger that the named screen, presented modally, has
 * disappeared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment

suspend fun screenDisappearedCoroutine2(insulinEditFragment: InsulinEventEditFragment, screenName: ScreenName) {
    insulinEditFragment.bulkDataLogger.screenDisappeared(
        screenName,
        PresentationStyle.Modal
    )
}
