package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Suspend function object that runs a TeoJNIBridge block built from the checker on the background
 * dispatcher and suspends until it finishes.
 */
class SensorMismatchCheckJob(@JvmField val model: SensorMismatchChecker) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(CoroutineDispatchers.background(), TeoJNIBridge(model, null))
    }
}
