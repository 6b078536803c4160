/*
 * A singleton holding test-visible clear and reset hooks. Every method body is empty, so calling
 * any of them has no effect.
 */
package app.ui

import androidx.annotation.VisibleForTesting

@GeneratedMarker
public object TestHooks {
    @VisibleForTesting
    public fun clearStore() {}

    @VisibleForTesting
    public fun clearMemo() {}

    @VisibleForTesting
    public fun clearLog() {}

    @VisibleForTesting
    public fun clearState() {}

    @VisibleForTesting
    public fun resetCache() {}
}
