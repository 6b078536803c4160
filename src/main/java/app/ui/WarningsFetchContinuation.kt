/*
 * Suspending wrapper that returns the checker's warnings unchanged on each fetch.
 */
package app.ui

import com.fendaria.dexcomone.utils.RecommendedSettingsChecker

class WarningsFetchContinuation(
    private val checker: RecommendedSettingsChecker
) {
    suspend fun fetch(): Any? = checker.getWarnings()
}
