/*
 * When invoked from a coroutine, tells the view model's bulk data logger that the given screen has
 * disappeared, always reporting a modal presentation style.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinViewModel

@GeneratedMarker
public class LogInsulinScreenDisappearedLambda(
    private val model: LogInsulinViewModel,
    private val screenName: ScreenName,
) {
    public suspend operator fun invoke() {
        val bulkDataLogger: IBulkDataLogger = model.bulkDataLogger
        bulkDataLogger.screenDisappeared(screenName, PresentationStyle.Modal)
    }
}
