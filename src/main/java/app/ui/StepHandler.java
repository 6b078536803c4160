/*
 * Callback interface over vector type T, declaring init, handleStep and dispatchEntry.
 */
package app.ui;

public interface StepHandler<T extends Vector<T>> {

    void init(MultiArray<T> p1, T p2);

    void handleStep(MultiArray<T> p1, boolean p2);

    Object dispatchEntry(int code, Object... obj);

}
