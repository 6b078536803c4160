package app.ui;

import java.io.Serializable;

/**
 * A point of a {@link VectorSpace}, as the geometry code (regions, enclosing balls) locates and measures it.
 */
public interface Bound<S extends VectorSpace> extends Serializable {

    VectorSpace getSpace();

    double distanceTo(Bound<S> other);
}
