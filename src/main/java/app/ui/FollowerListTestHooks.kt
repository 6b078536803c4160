/*
 * Holds a test-only reset hook that does nothing when called.
 */
package app.ui

import androidx.annotation.VisibleForTesting

object FollowerListTestHooks {
    @VisibleForTesting
    @JvmStatic
    internal fun resetForTest() {
        // no-op
    }
}
