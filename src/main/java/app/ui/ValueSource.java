package app.ui;

/**
 * A source that can be viewed as an {@link Observable4}.
 *
 * @param <T> the value type
 */
public interface ValueSource<T> {

    Observable4<T> asObservable();

    Object dispatchEntry(int code, Object... obj);
}
