/*
 * Runs a KeyValueSaver for the given checker and key on the IO context.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs [KeyValueSaver] for the checker and key in [CoroutineDispatchers.ioContext].
 */
class SensorTypeCheckRunner(
    private val checker: SensorTypeChecker,
    private val key: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until save returns, so invoke finishes only after the save.
        withContext(CoroutineDispatchers.getIoContext()) { KeyValueSaver(checker, key).save() }
    }
}
