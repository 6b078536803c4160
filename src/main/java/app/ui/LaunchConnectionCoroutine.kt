/*
 * Suspend block, run with a coroutine scope, that tells the view model's bulk data logger the
 * given screen name and type appeared.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel
import kotlinx.coroutines.CoroutineScope

class LaunchConnectionCoroutine(
    private val model: HealthSystemsViewModel,
    private val screenName: ScreenName,
    private val screenType: ScreenType
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.bulkDataLogger.screenAppeared(screenName, screenType)
    }
}
