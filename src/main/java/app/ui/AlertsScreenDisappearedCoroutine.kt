/*
 * Coroutine body that, when launched, tells the alerts settings fragment's bulk data logger that
 * the given screen, a modal, has disappeared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment
import kotlinx.coroutines.CoroutineScope

internal class AlertsScreenDisappearedCoroutine(
    private val fragment: AlertsSettingsScreenFragment,
    private val screenName: ScreenName,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.bulkDataLogger.screenDisappeared(screenName, ScreenType.Modal)
    }
}
