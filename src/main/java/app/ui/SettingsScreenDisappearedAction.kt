/*
 * Reports to the fragment's bulk data logger that the G7AndroidSafetyTooltip screen, shown as a
 * modal, has disappeared.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.settings.SettingsScreenFragment

internal class SettingsScreenDisappearedAction(
  private val fragment: SettingsScreenFragment,
) {

  suspend fun execute() {
    fragment.bulkDataLogger.screenDisappeared(
      screenName = ScreenName.G7AndroidSafetyTooltip,
      screenType = PresentationStyle.Modal
    )
  }
}
