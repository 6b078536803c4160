/*
 * Exposes one suspending entry point that delegates straight to the checker's glucose-screen
 * check.
 */
package app.ui

import com.fendaria.phoenix.system.AppInBackgroundChecker

class AppInBackgroundContinuation(private val checker: AppInBackgroundChecker) {
    suspend fun run() = checker.goToGlucoseScreenIfNeeded()
}
