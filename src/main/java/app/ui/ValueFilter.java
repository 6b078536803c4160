package app.ui;

/**
 * A {@link Subscriber4} that can test the values it receives.
 *
 * @param <T> the value type
 */
public interface ValueFilter<T> extends Subscriber4<T> {

    boolean test(T value);

    @Override
    Object dispatch(int code, Object... obj);
}
