/*
 * A range of integer indices given by start and end.
 */
package app.ui;

public interface IndexRange {
    int start();

    Object dispatch(int operation, Object... args);

    int end();
}
