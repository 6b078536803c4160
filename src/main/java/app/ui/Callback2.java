package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Callback interface to transmit a result.
 *
 * @param <T>
 *     return type in the success case
 */
public
interface Callback2<T> {

    /**
     * Callback method which is called in the success case.
     *
     * @param value
     *     result object
     */
    void onSuccess(@Nullable T value);


    /**
     * Callback method which is called in the error case.
     *
     * @param t
     *     caught exception
     */
    void onError(@NonNull Exception t);

    Object call(int spath, Object... pathvalue);

    // Helpers of the hidden strings and method dispatch that callers reach by these names: seeds give
    // RandomSource.nextInt3() (0xBE4E639F ^ seed is the dispatch divisor 12,246).
    public static int getDelay2() { return RandomSource.nextInt3(); }
}
