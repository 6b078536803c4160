package app.ui

import androidx.annotation.VisibleForTesting

/**
 * Empty hooks that are only meant to be called from tests.
 */
class TestHooks8 {

    companion object {

        @VisibleForTesting
        fun hookOne() {

        }

        @VisibleForTesting
        fun hookTwo() {

        }

        @VisibleForTesting
        fun hookThree() {

        }

        @VisibleForTesting
        fun hookFour() {

        }
    }
}
