/*
 * Runs SensorMismatchClearer for the checker on the IO dispatcher context and suspends the caller
 * until it finishes.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker
import kotlinx.coroutines.withContext

class SensorMismatchCoroutine(
    private val checker: SensorMismatchChecker
) {
    suspend fun run() {
        withContext(CoroutineDispatchers.getIoContext(), SensorMismatchClearer(checker, null))
    }
}
