/*
 * Abstract base that makes subclasses supply an event handler and a code-based dispatch entry.
 */
package app.ui;

public abstract class DispatchBase {

    public abstract void handleEvent(Object reactiveObject);

    public abstract Object dispatchEntry(int code, Object... args);

}
