/*
 * Suspends and returns, untyped, whatever the helper's key-error flow call gives back.
 */
package app.ui

import com.fendaria.phoenix.GCSHelper

class ShouldShowImportKeyErrorContinuation(private val helper: GCSHelper) {
    suspend fun shouldShowImportKeyError(): Any {
        return helper.shouldShowImportSettingsKeyErrorFlow()
    }
}
