/*
 * Suspendable check that reads a stored flag through the checker's key-value DAO.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker
import kotlinx.coroutines.CoroutineScope

class SensorMismatchCheckCoroutine(private val checker: SensorMismatchChecker) : suspend (CoroutineScope) -> Boolean {
    /**
     * Only "true", in any letter case, gives true, and a missing value gives false.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        checker.keyValueDao.getValue("")?.toBoolean() ?: false
}
