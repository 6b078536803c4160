// stand-in for the bundled reactive library's completable source contract
package app.ui;

public interface CompletableSource {
    void subscribe(CompletableObserver observer);

    Object dispatch(int code, Object... args);
}
