/*
 * A cursor over a ByteString that keeps a current index and moves it forward after each read.
 * Depending on the reduced code, the dispatch cases read at index and then advance by the given
 * byte count, by 2 or by 4. A separate case adds a delta to index. Every public method forwards a
 * fixed code to dispatch.
 */
package app.ui;

public class FenwickCursor {
    public final ByteString tree;

    /**
     * The current offset, changed only by the advance case.
     */
    public int index;

    public FenwickCursor(ByteString src) {
        this(src, 0);
    }

    public FenwickCursor(ByteString src, int index) {
        tree = src;
        this.index = index;
    }

    // Operation codes are reduced modulo a runtime key before dispatch.
    private Object dispatch(int op, Object... args) {
        Object result = null;
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 1:
                {
                    int bytes = (Integer) args[0];
                    ByteString thisRange = this.tree;
                    int end;
                    int start = end = this.index;
                    int carry = bytes;
                    // Bitwise addition: end becomes start + bytes.
                    while (carry != 0) {
                        int sum = end ^ carry;
                        carry = (end & carry) << 1;
                        end = sum;
                    }
                    // Example: with index 10 and bytes 3, the loop goes 10^3=9 with carry 4, then
                    // 9^4=13 with carry 0. update receives 10 and 13, and index then becomes 13.
                    result = thisRange.update(start, end);
                    this.advance(bytes);
                    break;
                }
            case 2:
                {
                    int res = this.tree.sumPrefix(this.index);
                    // A prefix read consumes two positions, so index moves on by 2.
                    this.advance(2);
                    result = res;
                    break;
                }
            case 3:
                {
                    int res = this.tree.sumRange(this.index);
                    // This read consumes four positions.
                    this.advance(4);
                    result = res;
                    break;
                }
            case 4:
                {
                    int delta = (Integer) args[0];
                    // Because a&b plus a|b equals a+b, index 6 and delta 3 give 2 + 7 = 9.
                    // Overflow wraps exactly as with ordinary int addition.
                    int current = this.index;
                    // Same as index += delta.
                    this.index = (current & delta) + (current | delta);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public int sumPrefix() {
        return (Integer) dispatch(698024);
    }

    public Object dispatchOp(int op, Object... args) {
        return dispatch(op, args);
    }

    public void advance(int delta) {
        dispatch(306154, delta);
    }

    public ByteString treeAt(int bytes) {
        return (ByteString) dispatch(1126633, bytes);
    }

    public int sumRange() {
        return (Integer) dispatch(342891);
    }
}
