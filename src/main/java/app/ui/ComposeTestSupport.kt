/*
 * Provides a test-only companion hook, resetForTest, whose body currently does nothing.
 */
package app.ui

import androidx.annotation.VisibleForTesting

class ComposeTestSupport {
    companion object {
        @VisibleForTesting
        fun resetForTest() {
        }
    }
}
