/*
 * Declares a factory that builds a StreamDescriptor from a collection of bounds over a vector
 * space.
 */
package app.ui;

import java.util.Collection;

public interface DescriptorFactory<S extends VectorSpace, P extends Bound<S>> {
    public StreamDescriptor<S, P> createDescriptor(Collection<P> bounds);

    public Object dispatch(int messageId, Object ... args);
}
