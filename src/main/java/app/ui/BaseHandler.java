/*
 * Abstract base that holds a final Handler and leaves start, stop and code-keyed dispatch to
 * subclasses. The DataSet constructor argument is not stored.
 */
package app.ui;

public abstract class BaseHandler {

    public final Handler handler;

    public BaseHandler(Handler handler) {
        this.handler = handler;
    }

    public BaseHandler(Handler handler, DataSet ds) {
        this(handler);
    }

    public abstract void onStart();

    public abstract Object dispatch(int code, Object... args);

    public abstract void onStop();

}
