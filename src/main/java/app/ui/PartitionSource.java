/*
 * Region node over Partition values whose overrides all go through one dispatchInternal switch.
 * Its branches return false, 0.0, a new PartitionSource copied from the given node operations and
 * interval, or a ChangeTypeResolver that places this region on one side. Selectors with no case
 * here are passed to the parent's dispatch.
 */
package app.ui;

public class PartitionSource extends AbstractRegion2<Partition, Partition> {
    public PartitionSource(NodeOperations<Partition> nodeops, Interval2<Partition> interval) {
        super(nodeops, interval);
    }

    private Object dispatchInternal(int i, Object... parms) {
        int i1 = i % (0xbe4e639f ^ KeySource.value());
        Object result;
        switch (i1) {
            case 2: {
                NodeOperations nodeops = (NodeOperations) parms[0];
                Interval2 interval = (Interval2) parms[1];
                // The copy reuses the nodeops and interval objects it is given.
                result = new PartitionSource(nodeops, interval);
                break;
            }
            case 5974:
                result = false;
                break;
            case 10759:
                // Below the tolerance the region goes to the second slot, otherwise to the first
                result = ((NodeOperations) parms[0]).compareValue(((RegionNode) getRegion()).value) < -1e-10
                        ? new ChangeTypeResolver<>(null, this) : new ChangeTypeResolver<>(this, null);
                break;
            case 11488:
                result = 0.0;
                break;
            default:
                return super.dispatch(i1, parms);
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        return (Boolean) dispatchInternal(79450);
    }

    @Override
    public ChangeTypeResolver<Partition> toPartition(NodeOperations<Partition> nodeops) {
        return (ChangeTypeResolver) dispatchInternal(329155, nodeops);
    }

    @Override
    public Object dispatch(int i, Object... parms) {
        return dispatchInternal(i, parms);
    }

    @Override
    public double measure() {
        return (Double) dispatchInternal(807478);
    }

    @Override
    public AbstractRegion2<Partition, Partition> copyNode(NodeOperations<Partition> nodeops, Interval2<Partition> interval) {
        return (AbstractRegion2) dispatchInternal(1200110, nodeops, interval);
    }
}
