package app.ui;

/**
 * Base of the bundled reactive copy's sources that end in at most one value (a value, completion without
 * one, or an error): {@link #subscribe} hands the observer to the subclass's {@link #subscribeActual}.
 *
 * @param <T> the type of the value
 */
public abstract class ActionConfig<T> {

    public void subscribe(ResultObserver10<? super T> observer) {
        if (observer == null) {
            throw new NullPointerException();
        }
        subscribeActual(observer);
    }

    public abstract void subscribeActual(ResultObserver10<? super T> observer);

    public Object dispatch(int n, Object... args) {
        return null;
    }
}
