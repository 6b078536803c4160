package app.ui;

/**
 * Receives results, updates, values and errors of a stream.
 */
public interface StreamListener {

    void onError(Throwable t);

    void onFatalError(Throwable t);

    void onValue(boolean x, Object o);

    void onUpdate(StreamUpdate streamUpdate);

    void onResult(boolean b, StreamResult streamResult);

    Object dispatch(int i, Object... objArr);

}
