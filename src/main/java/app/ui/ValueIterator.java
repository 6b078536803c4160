/*
 * Walks the entries of a Matrix2 whose weight is non-zero, using two IterationState2 objects.
 * cursor looks one entry ahead, and current is the object handed back to callers. The handle cases
 * read cursor's index: one reports whether it is non-negative, and another copies it into current
 * and then advances cursor. Index -1 marks the end.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ValueIterator implements Iterator {

    public final Matrix2 matrix;

    public final int size;

    public IterationState2 cursor;

    public IterationState2 current;

    public ValueIterator(Matrix2 matrix) {
        this.matrix = matrix;
        this.size = matrix.getSize();
        this.current = new IterationState2(matrix);
        this.cursor = new IterationState2(matrix);
        // If cursor's starting entry has zero weight, it is moved forward now, so the look-ahead
        // always rests on a non-zero entry or on -1.
        if ((cursor.getWeight() == 0.0)) {
            advance(cursor);
        }
    }

    @Override
	public boolean hasNext() {
		return (boolean) handle(630041);
    }

    @Override
	public Object next() {
		return (Object) handle(67880);
    }

    @Override
	public void remove() {
		handle(106155);
    }

    public void advance(IterationState2 state) {
		handle(1212355, state);
    }

    public Object dispatch(int _d, Object... _a) {
        return handle(_d, _a);
    }

    // Call codes are reduced by a runtime key before the switch.
    private Object handle(int _d, Object... _a) {
        Object _r=null;
        switch(_d % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 1:
            final IterationState2 state=(IterationState2)_a[0];
            // A null state is left alone.
            if (state == null) {
                break;
            }
            // Moves to the next entry with a non-zero weight, or to -1 past the end.
            do {
                int index = state.getIndex();
                // Adds 1 bitwise: for index 3, the pairs (b, a) go 2 and 2, then 0 and 4, then 4
                // and 0, ending at 4.
                int a = 1;
                int b = index;
                while (a != 0) {
                    int c = b ^ a;
                    a = (b & a) << 1;
                    b = c;
                }
                state.index = b;
            } while ((state.getIndex() < this.size) && (state.getWeight() == 0.0));
            // Going past size sets the index to -1, which the other cases treat as exhausted.
            if (state.getIndex() >= this.size) {
                state.index = -1;
            }
            break;
        case 6650:
            final int index=cursor.getIndex();
            // A negative cursor index means no entries remain, so NoSuchElementException is
            // thrown.
            if (index >= 0) {
                current.index = index;
                advance(cursor);
            } else {
                throw new NoSuchElementException();
            }
            // The same current object is returned every time with a new index, so callers that
            // keep it will see it change.
            _r = (java.lang.Object) current;
            break;
        case 8187:
            // Removal is not supported and always throws.
            throw new UnsupportedFeatureException();
        case 5495:
            _r = (java.lang.Boolean) (cursor.getIndex() >= 0);
            break;
        default:
            return null;
        }
        return _r;
    }
}
