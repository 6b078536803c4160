/*
 * When clicked, logs a Close button press for the pen status logs screen through the fragment's
 * bulk data logger.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.logs.PenStatusLogsFragment

internal class PenStatusLogsCloseClickListener(
  private val fragment: PenStatusLogsFragment
) : View.OnClickListener {
  override fun onClick(view: View) {
    fragment.bulkDataLogger.buttonPress(ScreenName.G7PensPenStatusLogs, ButtonName.Close)
  }
}
