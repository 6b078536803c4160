/*
 * Suspends until the checker reports whether pairing follows onboarding, returning that result.
 */
package app.ui

class PairingContinuation(private val checker: OnBoardStateCheckerImpl) {
	suspend fun run(): Boolean {
		return checker.isPairingAfterOnBoarding()
	}
}
