package app.ui;

import java.io.Serializable;

public interface VectorSpace extends Serializable {

    /** How many dimensions a single instance of this type has. */
    int getDimension();

    VectorSpace copy();

}
