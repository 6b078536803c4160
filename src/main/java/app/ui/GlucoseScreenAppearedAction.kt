/*
 * Reports a modal G7PensDoseTransferInterrupted screen appearance to the fragment's bulk data
 * logger.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

suspend fun glucoseScreenAppeared(fragment: GlucoseScreenFragment) {
    val logger = fragment.bulkDataLogger
    val screenName = ScreenName.G7PensDoseTransferInterrupted
    val screenType = ScreenType.Modal
    logger.screenAppeared(screenName, screenType)
}
