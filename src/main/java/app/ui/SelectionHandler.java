/*
 * Resolves a SelectionRequest into a ResultCrossoverPlaceholder and exposes the generic dispatch
 * entry point.
 */
package app.ui;

public interface SelectionHandler {
    ResultCrossoverPlaceholder resolve(SelectionRequest request);

    Object dispatch(int kotlin, Object... objects);
}
