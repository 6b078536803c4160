/*
 * Pairs a grid-cell setter with a key-and-varargs dispatch entry point.
 */
package app.ui;

public interface Dispatcher3 {

    void setGridCell(GridCell grid);

    Object dispatch(int some, Object... args);
}
