/*
 * Combines two non-null values into one non-null result, with an integer-coded dispatch hook.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface ValueCombiner2<T1, T2, R> {

    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2);

    Object dispatch(int opcode, Object... args);
}
