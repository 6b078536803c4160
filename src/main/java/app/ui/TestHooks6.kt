/*
 * Provides a test-only reset hook with an empty body, so calling it changes nothing.
 */
package app.ui

import androidx.annotation.VisibleForTesting

/** Test hooks. */
object TestHooks6 {
    @VisibleForTesting
    fun resetForTesting() {
    }
}
