/*
 * Declares an abstract ValueMatcher whose subclasses supply dispatch and decide per resource
 * through checkResource; it holds no state or logic of its own.
 */
package app.ui;

@Deprecated
public abstract class ResourceHolder3<ResourceT> implements ValueMatcher<ResourceT> {

    @Override
    public abstract Object dispatch(int selector, Object ...args);

    public abstract boolean checkResource(ResourceT resource, Object model,
                                           DrawableTarget2<ResourceT> target, DataSource4 dataSource, boolean isFirstResource,
                                           boolean ignored);
}
