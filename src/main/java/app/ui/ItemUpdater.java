/*
 * Implements the Dispatcher4 update step for ArcNode links. update packs its five arguments into
 * handle, whose matching case optionally wraps the target through the stored Holder2, links the
 * child onto it and returns the resulting target. The fifth argument, sw, is packed but never
 * read.
 */
package app.ui;

public class ItemUpdater implements Dispatcher4 {
    public final Holder2 store;

    public ItemUpdater(Holder2 store) {
        this.store = store;
    }

    /**
     * The marker is ignored; this form only delegates to the one-argument constructor.
     */
    public ItemUpdater(Holder2 store, ConstructorMarker marker) {
        this(store);
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ OperatorMaxFlowable.valueProvider())) {
            case 11954: {
                ArcNode node = (ArcNode)objectArray[0];
                ArcNode target = (ArcNode)objectArray[1];
                ArcNode child = (ArcNode)objectArray[2];
                boolean addingLink = (Boolean)objectArray[3];
                // When the node's needsWrap flag is set, the target is swapped for Holder2.wrap's
                // result, so the link and the return value apply to the wrapped node, not the one
                // passed in.
                if ((Boolean)node.needsWrap) {
                    target = Holder2.wrap(store, target);
                }

                // A new NegatingMapper bound to the same store, with true, is built for each link
                // call.
                target.link(child, addingLink, new NegatingMapper(store, true));
                return target;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    @Override
    public ArcNode update(ArcNode node, ArcNode target, ArcNode child, boolean addingLink, boolean sw) {
        return (ArcNode)this.handle(1003880, node, target, child, addingLink, sw);
    }
}
