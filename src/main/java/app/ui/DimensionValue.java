/*
 * One-dimensional VectorSpace with no subspace; deserializing any copy yields the instance from
 * DimensionValueHolder rather than a new object.
 */
package app.ui;

import java.io.Serializable;

public class DimensionValue implements Serializable, VectorSpace {

    public static final long serialVersionUID = -1178039568877797126L;

    // Hands back the shared instance when deserialized.
    private Object readResolve() {
        return DimensionValueHolder.getInstance();
    }

    /** {@inheritDoc} */
    @Override
    public int getDimension() {
        return 1;
    }

    /** {@inheritDoc} */
    @Override
    public VectorSpace getSubSpace() {
        // Every call throws, so callers can't rely on a lower-dimensional space.
        throw new UnsupportedDimensionException();
    }
}
