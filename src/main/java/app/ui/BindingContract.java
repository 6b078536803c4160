/*
 * Declares a contract for registering a completion observer and dispatching numbered calls.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface BindingContract
{
    void addObserver(@NonNull final CompletionObserver p0);

    Object dispatchCall(int p0, Object... p1);
}
