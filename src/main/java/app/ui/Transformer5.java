/*
 * Contract that turns an Observable6 of T into an R, with keyed dispatch.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface Transformer5<T, R> {
    @NonNull
    R apply(@NonNull Observable6<T> observable6);

    Object dispatch(int i, Object... objArr);
}
