/*
 * Callable that reports the remove-all-devices pen dialog as disappeared, as a modal screen,
 * through the view model's bulk data logger.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensRemoveAllDevicesDialogViewModel

import kotlinx.coroutines.CoroutineScope

internal class G7PensRemoveDialogLogger(
    private val model: G7PensRemoveAllDevicesDialogViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val bulkDataLogger = model.bulkDataLogger
        bulkDataLogger.screenDisappeared(
            ScreenName.G7pensRemoveAllDevicesDialog,
            ScreenType.Modal,
        );
        return;
    }
}
