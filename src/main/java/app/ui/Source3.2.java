/*
 * Serializable source exposing an interval over S and its bounds array.
 */
package app.ui;

import java.io.Serializable;

public interface Source3<S extends VectorSpace, P extends Bound<S>>
        extends Serializable {
    
    Interval2<S> interval();
    
    P[] bounds();
    
}
