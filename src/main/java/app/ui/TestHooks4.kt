/*
 * Test-only hook object whose reset function has an empty body.
 */
package app.ui

import androidx.annotation.VisibleForTesting

@MarkerAnnotation
object TestHooks4 {

    @VisibleForTesting
    fun resetForTests() {
    }
}
