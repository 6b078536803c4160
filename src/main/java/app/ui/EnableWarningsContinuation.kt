/*
 * Suspending wrapper that runs the checker's enableWarnings and returns its result.
 */
package app.ui

import com.fendaria.dexcomone.utils.RecommendedSettingsChecker

internal class EnableWarningsContinuation(
    private val checker: RecommendedSettingsChecker
) {

    suspend fun invokeSuspend(): Any? =
        checker.enableWarnings()
}
