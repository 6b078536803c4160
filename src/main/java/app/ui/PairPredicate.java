/*
 * Tests a pair of non-null items, with selector-based dispatch alongside.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface PairPredicate<T1, T2> {
    Object dispatch(int caseValue, Object... args);

    boolean test(@NonNull T1 item1, @NonNull T2 item2);
}
