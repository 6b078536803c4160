/*
 * An interface with a single reset operation plus dispatch, restricted to the library group.
 */
package app.ui;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface Resettable {
    void reset();

    Object dispatch(int i, Object... objArr);
}
