package app.ui

import com.fendaria.phoenix.system.AppInBackgroundChecker

/** Redirects to the glucose screen if needed. */
internal class BackgroundGlucoseRedirect(
    private val checker: AppInBackgroundChecker
) {
    suspend operator fun invoke() {
        checker.goToGlucoseScreenIfNeeded()
    }
}
