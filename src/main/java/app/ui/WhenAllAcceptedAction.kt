/*
 * Wraps a WebLegalResponseChecker as a suspending action that ignores its coroutine scope and
 * calls whenAllAcceptedCallback.
 */
package app.ui

import com.fendaria.appco.dexlegalagreements.WebLegalResponseChecker
import kotlinx.coroutines.CoroutineScope

@MarkerAnnotation class WhenAllAcceptedAction(val checker: WebLegalResponseChecker) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checker.whenAllAcceptedCallback()
    }
}
