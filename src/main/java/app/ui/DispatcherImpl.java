/*
 * Joins ArcNode values. join packs its five arguments and sends them through handleEvent, whose
 * single case applies a target node onto one of two nodes through a NegatingMapper built from the
 * Holder2 source, then returns the node that was applied to.
 */
package app.ui;

public class DispatcherImpl
        implements Dispatcher4 {

    public final Holder2 source;

    public DispatcherImpl(Holder2 source) {
        this.source = source;
    }

    /**
     * The AccessMarker is not stored, so this constructor behaves like the one-argument form.
     */
    public DispatcherImpl(Holder2 source, AccessMarker marker) {
        this(source);
    }

    private Object handleEvent(int i, Object... params){
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11954: {
                ArcNode first = (ArcNode) params[0];
                ArcNode second = (ArcNode) params[1];
                ArcNode target = (ArcNode) params[2];
                boolean applyFlag = (Boolean) params[3];
                ((Boolean) params[4]).booleanValue();
                // first.flag is cast to Boolean, so it must hold one. When it is true, the second
                // node takes the target with a mapper flagged true and is returned; otherwise the
                // first node takes it with a mapper flagged false and is returned.
                if ((Boolean) first.flag) {
                    second.apply(target, applyFlag, new NegatingMapper(source, true));
                } else {
                    first.apply(target, applyFlag, new NegatingMapper(source, false));
                    second = first;
                }
                return second;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... params) {
        return handleEvent(i, params);
    }

    @Override
    public ArcNode join(
        ArcNode arcNode,
        ArcNode arcNode2,
        ArcNode arcNode3,
        boolean applyFlag,
        boolean ignoredFlag) {
        return (ArcNode) handleEvent(
                722222,
                arcNode,
                arcNode2,
                arcNode3,
                applyFlag,
                ignoredFlag);
    }
}
