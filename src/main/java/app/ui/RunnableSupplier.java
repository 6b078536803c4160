/*
 * Supplies a non-null Runnable on demand and adds a selector-keyed dispatch entry.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface RunnableSupplier {

    @NonNull
    Runnable get();

    Object dispatch(int combinedKey, Object... args);
}
