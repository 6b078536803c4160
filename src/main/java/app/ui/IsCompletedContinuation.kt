/*
 * Exposes the checker's suspending completion check, returning its Boolean result unchanged.
 */
package app.ui

internal class IsCompletedContinuation (private val checker: ShareOnboardingStateCheckerImpl) {
    suspend fun invokeSuspend(): Boolean = checker.isCompleted()
}
