/*
 * Suspending function object that ignores its scope and runs the checker's whenAllAcceptedCallback
 * on each invocation.
 */
package app.ui

import com.fendaria.phoenix.ui.legal.WebLegalResponseChecker

import kotlinx.coroutines.CoroutineScope

@MarkerAnnotation
class WhenAllAcceptedAction2(
    private val checker: WebLegalResponseChecker,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checker.whenAllAcceptedCallback.invoke()
    }
}
