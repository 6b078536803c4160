/*
 * A region node over DimensionValue whose methods all route through dispatch. Going by the return
 * types, it reports itself as never empty with a value of zero, makes copies with a new interval,
 * and places itself on one side of a partition by the sign of the NodeOperations evaluation of its
 * current value. Codes it does not handle go to AbstractRegion2.dispatch.
 */
package app.ui;

public class SelectorNode extends AbstractRegion2<DimensionValue, DimensionValue> {
    public SelectorNode(NodeOperations<DimensionValue> nodeOperations, Interval2<DimensionValue> interval) {
        super(nodeOperations, interval);
    }

    @Override
    public boolean isEmpty() {
        return ((Boolean) dispatch(152926, new Object[0])).booleanValue();
    }

    @Override
    public double computeValue() {
        return ((Double) dispatch(97210, new Object[0])).doubleValue();
    }

    @Override
    public ChangeTypeResolver<DimensionValue> toPartition(NodeOperations<DimensionValue> nodeOperations) {
        return (ChangeTypeResolver) dispatch(390385, nodeOperations);
    }

    @Override
    public AbstractRegion2<DimensionValue, DimensionValue> withInterval(NodeOperations<DimensionValue> nodeOperations, Interval2<DimensionValue> interval) {
        return (AbstractRegion2) dispatch(685778, nodeOperations, interval);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        int caseId = i % (-1102158945 ^ RandomSource.nextInt3());
        switch (caseId) {
            default:
                return super.dispatch(caseId, args);
            case 2:
                // withInterval builds a fresh SelectorNode instead of changing this one, so the
                // receiver keeps its interval.
                return new SelectorNode((NodeOperations) args[0], (Interval2) args[1]);
            case 5974:
                return false;
            case 10759:
                double offset = ((NodeOperations) args[0]).evaluate(((ValueHolder) currentValue()).value);
                // Side of the node by the sign of the offset, with a small tolerance
                if (offset < -1.0E-10d) {
                    // For example, an offset of -0.5 puts this node in the second slot, while 0.5
                    // in the next check puts it in the first slot.
                    return new ChangeTypeResolver<>(null, this);
                }
                if (offset > 1.0E-10d) {
                    return new ChangeTypeResolver<>(this, null);
                }
                // Offsets within plus or minus 1e-10, such as 1e-12, leave both slots null.
                return new ChangeTypeResolver<>(null, null);
            case 11488:
                return Double.valueOf(0.0d);
        }
    }
}
