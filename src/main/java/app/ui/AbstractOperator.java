/*
 * Abstract base for operators with row and column counts. isEmpty and compose are routed through a
 * private numeric dispatch, while subclasses supply the sizes and lift and may override compose.
 */
package app.ui;

public abstract class AbstractOperator {


    /**
     * The case is picked from the key's remainder modulo a divisor computed at call time from
     * RandomSource. Remainder 1 gives false, remainder 2 throws UnsupportedOperationException, and
     * any other remainder gives null.
     */
    private Object dispatch(int procNum, Object... args) {
        switch (procNum % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return false;
            case 2:
                Matrix2 arg = (Matrix2) args[0];
                throw new UnsupportedOperationException();

        }
        return null;
    }
    public abstract int rowCount();

    public abstract int columnCount();

    
    public boolean isEmpty() {
        // The result is cast and unboxed as Boolean, so a null from dispatch would throw
        // NullPointerException here.
        return (Boolean) dispatch(795991);
    }

    // Not supported unless a subclass overrides it
    public Matrix2 compose(Matrix2 earlierStage) {
        return (Matrix2) dispatch(649040, earlierStage);
    }
    
    public abstract Matrix2 lift(Matrix2 source);

    public Object dispatchEntry(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

}
