/*
 * Suspending callback returning the nullable user name from urlRepository, reached through
 * ClarityClinicHost.lastInternalClockStart applied to the host.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

internal class UserNameLambda(
    val model: ClarityClinicHost
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        return ClarityClinicHost.lastInternalClockStart(model).clientPersistence.urlRepository.getUserName()
    }
}
