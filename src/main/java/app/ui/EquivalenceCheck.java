/*
 * Declares an equivalence test plus a code-keyed dispatch entry point.
 */
package app.ui;

import androidx.annotation.Nullable;

public interface EquivalenceCheck {
    boolean isEquivalentTo(@Nullable Object obj);

    Object dispatch(int i, Object... objArr);
}
