/*
 * Function from a BaseOperator to a non-null result, plus an invoke hook that takes an integer
 * code and arguments.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface Mapper3<T, R> {
    @NonNull
    R apply(@NonNull BaseOperator<T> baseOperator);

    Object invoke(int i, Object... objArr);
}
