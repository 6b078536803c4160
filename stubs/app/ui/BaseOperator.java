// stand-in for the bundled reactive library's parallel flow base: a source that feeds an array of subscribers, one per rail
package app.ui;

public abstract class BaseOperator<T> {
    public abstract void subscribeActual(ValueObserver<? super T>[] subscribers);

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
