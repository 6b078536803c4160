/*
 * Suspend lambda run with a coroutine scope that logs, through the fragment's bulkDataLogger, that
 * the prime detection tooltip screen disappeared, presented modally.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment
import kotlinx.coroutines.CoroutineScope

class G7PensDetailsScreenDisappearedLambda(
    private val fragment: G7PensActiveDeviceDetailsHostFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.bulkDataLogger.screenDisappeared(
            ScreenName.G7PensPrimeDetectionTooltip,
            PresentationStyle.Modal
        )
    }
}
