/*
 * Cursor over an IterationState that moves the BoundedCursor position and the state object
 * together. The rewind, reset and seek overrides each go through dispatchInternal, and its
 * branches act on super first and then on current. original keeps the state given at construction,
 * while current is replaced on rewind and seek.
 */
package app.ui;

public final class ListCursor extends BoundedCursor {
    public IterationState current;
    public final IterationState original;

    @Override
    public void rewind() {
        dispatchInternal(1114389, new Object[0]);
    }

    @Override
    public void reset() {
        dispatchInternal(1028666, new Object[0]);
    }

    @Override
    public void seek(int i) {
        dispatchInternal(489844, Integer.valueOf(i));
    }

    public ListCursor(IterationState iterationState) {
        this.original = iterationState;
        this.current = iterationState;
        // Positions the base cursor at the state's start before the loop below calls reset() once
        // for each unit of current.size. A size of zero skips the loop.
        super.seek(iterationState.start);
        for (int i = 0; i < this.current.size; i++) {
            reset();
        }
    }

    private Object dispatchInternal(int opcode, Object... localArgs) {
        int reduced = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 2:
                super.reset();
                this.current.reset();
                break;
            case 3:
                super.rewind();
                this.current = this.current.skipTo(0);
                break;
            case 4:
                int intValue = ((Integer) localArgs[0]).intValue();
                super.seek(intValue);
                this.current = this.current.seekTo(intValue);
                break;
            default:
                return super.dispatch(reduced, localArgs);
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... localArgs) {
        return dispatchInternal(opcode, localArgs);
    }
}
