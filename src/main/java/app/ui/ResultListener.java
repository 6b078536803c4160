package app.ui;

/**
 * A callback that receives one result of type T, with dispatch as the generic selector entry
 * point.
 */
public interface ResultListener<T> {
    void onResult(T t);

    Object dispatch(int i, Object... objArr);
}
