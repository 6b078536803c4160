/*
 * A callback contract for completion and error notices, plus an index-based dispatch entry.
 */
package app.ui;

public interface CompletionCallback
{
    Object dispatch(int index, Object... args);

    void onComplete();

    void onError(final Throwable error);
}
