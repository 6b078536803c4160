package app.ui

import androidx.annotation.VisibleForTesting

public object TestSupport {
    @VisibleForTesting
    public fun resetState()
{
        // Intentionally does nothing.
    }

    @VisibleForTesting
    public fun resetForTests()
{
        // Intentionally does nothing.
    }
}
