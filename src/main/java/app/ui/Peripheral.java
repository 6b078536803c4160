/*
 * Contract for an object that can be opened, reset and given a level, and can render a
 * MatrixOperations at an x, y position and size, with an optional ResultObserver2. It also keeps
 * Sink2 listeners and matrices. Every method, including the generic dispatch, declares
 * IOException.
 */
package app.ui;

import java.io.IOException;
import java.util.Collection;

public interface Peripheral {

    String getName() throws IOException;

    void open() throws IOException;

    void render(MatrixOperations matrix, double x, double y, int size) throws IOException;

    void render(MatrixOperations matrix, double x, double y, int size, ResultObserver2 result) throws IOException;

    Object dispatch(int ndx, Object... params) throws IOException;

    int count() throws IOException;

    void register(Sink2 listener) throws IOException;

    void reset() throws IOException;

    void setLevel(int level) throws IOException;

    double getX() throws  IOException;

    double getY() throws IOException;

    Collection<Sink2> getListeners() throws IOException;

    Collection<MatrixOperations> getMatrices() throws IOException;

    int getState() throws  IOException;
}
