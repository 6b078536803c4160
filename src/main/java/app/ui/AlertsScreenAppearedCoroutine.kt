/*
 * Suspending callable that logs a modal screen appearance for the alerts settings fragment, using
 * the screen name fixed at construction.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment

import kotlinx.coroutines.CoroutineScope

class AlertsScreenAppearedCoroutine : suspend (CoroutineScope) -> Unit {
    val fragment: AlertsSettingsScreenFragment
    val screenName: ScreenName

    constructor(fragment: AlertsSettingsScreenFragment, screenName: ScreenName) {
        this.fragment = fragment
        this.screenName = screenName
    }

    /**
     * The scope is ignored; each invocation makes one logger call, so running it twice logs twice.
     */
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        this.fragment.bulkDataLogger.screenAppeared(this.screenName, ScreenType.Modal)
    }

}
