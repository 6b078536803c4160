/*
 * Suspending callback that runs a SensorMismatchSaveAction built from the checker in the
 * AppDispatchers.io() context, suspending its caller until it completes.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SensorMismatchCheckLambda2(
    val checker: SensorMismatchChecker
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(AppDispatchers.io(), SensorMismatchSaveAction(checker))
    }
}
