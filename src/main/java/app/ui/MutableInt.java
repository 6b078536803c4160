/*
 * Mutable, serializable int box that starts at 0. Its IntHolder getter and setter both reach the
 * field through dispatch by op code.
 */
package app.ui;

import java.io.Serializable;

public class MutableInt implements IntHolder, Serializable {
    public int value;

    public MutableInt() {
        this.value = 0;
    }

    @Override
    public int getState() {
        Object r = dispatch(182982);
        return (Integer) r;
    }

    @Override
    public void setState(int v) {
        dispatch(549987, v);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 11538: { // getState
                return Integer.valueOf(this.value);
            }
            case 11163: { // setState
                // setState's int arrives boxed in args, so the cast unboxes it back into the
                // field.
                this.value = (Integer) args[0];
                return null;
            }
        }
        return null;
    }
}
