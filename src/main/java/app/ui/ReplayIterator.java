/*
 * Iteration state that reads indexes and values from a wrapped primitive iterator and writes a
 * given value into the replay state's tail at the iterator's next index. Each public method sends
 * a fixed key to dispatch, and remainders with no case here fall through to the parent's dispatch.
 */
package app.ui;

public class ReplayIterator extends IterationState2 {
    public final ReplayState state;

    public final PrimitiveIterator source;

    private Object dispatch(int i, Object... objArr) {
        Number number = null;
        int key = i % (0xbe4e639f ^ DispatchSeed.value());
        switch (key) {
            case 1:
                number = source.readIndex();
                break;
            case 2:
                number = source.readValue();
                break;
            case 3: {
                double value = (Double) objArr[0];
                // Writing consumes an index from the source, so each write advances the same
                // cursor that readIndex uses.
                this.state.tail.setValue(source.readIndex(), value);
                break;
            }
            default:
                return super.invokeDispatch(key, objArr);
        }
        return number;
    }

    @Override
    public int readIndex() {
        return (Integer) dispatch(183691);
    }

    public ReplayIterator(ReplayState parent, PrimitiveIterator source2) {
        super(parent);
        this.state = parent;
        this.source = source2;
    }

    @Override
    public Object invokeDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void writeValue(double d) {
        dispatch(342891, d);
    }

    @Override
    public double readValue() {
        return (Double) dispatch(526580);
    }
}
