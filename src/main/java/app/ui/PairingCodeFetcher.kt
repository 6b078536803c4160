/*
 * Suspending function object that returns the event sender's pairing code as Any? and ignores the
 * given scope.
 */
package app.ui

import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import kotlinx.coroutines.CoroutineScope

@MarkerAnnotation
class PairingCodeFetcher(
    private val cgmCoreEventSender: ICgmCoreEventSender
) : suspend (CoroutineScope) -> Any? {
        override suspend fun invoke(scope: CoroutineScope): Any? {
            return cgmCoreEventSender.getPairingCode()
        }
}
