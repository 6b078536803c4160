package app.ui

class IsCompletedContinuation (private val checker: ShareOnboardingStateCheckerImpl) {
    suspend fun invokeSuspend(): Boolean = checker.isCompleted()
}
