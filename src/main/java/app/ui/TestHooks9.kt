package app.ui

import androidx.annotation.VisibleForTesting

class TestHooks9 {
    companion object {
        // Hooks for tests; they do nothing in this build.
        @JvmStatic
        @VisibleForTesting
        fun setUpForTest() {
        }

        @JvmStatic
        @VisibleForTesting
        fun tearDownForTest() {
        }
    }
}
