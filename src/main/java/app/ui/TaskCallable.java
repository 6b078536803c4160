/*
 * A Callable whose call declares no checked exception, plus an id-based dispatch entry point.
 */
package app.ui;

import java.util.concurrent.Callable;

public interface TaskCallable<T> extends Callable<T> {

    @Override
    T call();

    Object dispatch(int id, Object... args);

}
