/*
 * A test-only reset hook whose body is empty, so calling it has no effect.
 */
package app.ui

import androidx.annotation.VisibleForTesting

@VisibleForTesting
fun reset() {
    // Intentionally empty.
}
