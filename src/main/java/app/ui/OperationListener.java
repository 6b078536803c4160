/*
 * A LifecycleBinder for ArcNode values that keeps a Holder2 source and routes onStart, onStop and
 * onCreate through one numbered dispatcher. Its branches clear a node's parent link, do nothing
 * with the node, or return Operator2.PLUS_SUB_MINUS. Unmatched codes return null.
 */
package app.ui;

public class OperationListener implements LifecycleBinder {
    public final Holder2 source;

    public OperationListener(Holder2 source) {
        this.source = source;
    }

    /**
     * The SwitchMapHolder is not stored, so this behaves exactly like the one-argument
     * constructor.
     */
    public OperationListener(Holder2 source, SwitchMapHolder switchMapHolder) {
        this(source);
    }

    private Object handle(int n, Object... args) {
        // The remainder of n against a divisor from DispatchKey.value() decides which node action
        // runs.
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 11061: {
                Object o = args[0];
                ArcNode arcNode = (ArcNode) o;
                // Detaches the node only by nulling its parent reference; no other field of the
                // node changes.
                arcNode.parent = null;
                return null;
            }
            case 11403: {
                Object o = args[0];
                ArcNode arcNode = (ArcNode) o;
                return null;
            }
            case 12240: {
                Object o = args[0];
                ArcNode arcNode = (ArcNode) o;
                // The same constant is returned for every node; the argument is only cast.
                return Operator2.PLUS_SUB_MINUS;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void onStart(ArcNode arcNode) {
        this.handle(182505, arcNode);
    }

    @Override
    public void onStop(ArcNode arcNode) {
        this.handle(893115, arcNode);
    }

    @Override
    public Object consult(int n, Object... args) {
        return this.handle(n, args);
    }

    @Override
    public Operator2 onCreate(ArcNode arcNode) {
        // The cast accepts both the constant and the null that other branches return.
        return (Operator2) this.handle(171438, arcNode);
    }
}
