/*
 * Contract for building an Observable4 of BleConnection from a ViewStateHolder, plus code-based
 * dispatch.
 */
package app.ui;

public interface ObservableFactory2 {
    Object dispatch(int code, Object... args);

    Observable4<BleConnection> createConnectionObservable(ViewStateHolder viewStateHolder);
}
