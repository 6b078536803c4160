/*
 * Infinite iterator that yields initial first and then repeatedly applies step to the previous
 * value. last holds EMPTY_SENTINEL until the first next call, and that is how the first call is
 * told apart.
 */
package app.ui;

import java.util.Iterator;

public class UnfoldIterator implements Iterator {
    public final Object initial;

    public final IdentityFunction2 step;

    public Object last;


    @Override
    public boolean hasNext() {
        // Always true, so callers must stop on their own, for example with a limit.
        return true;
    }

    public UnfoldIterator(Object initial, IdentityFunction2 step) {
        this.initial = initial;
        this.step = step;
        this.last = ObservableUtils.EMPTY_SENTINEL;
    }

    @Override
    public Object next() {
        Object current = this.last;
        Object sentinel = ObservableUtils.EMPTY_SENTINEL;
        // Compares to the sentinel by identity, so a value that equals it but is a different
        // object still goes to step.
        Object value = current == sentinel ? this.initial : FunctionUtils.apply(this.step, current);
        this.last = value;
        return value;
    }

    // Routes a keyed call to the member it stands for.
    private Object dispatch(int SEED, Object... args) {
        switch (SEED % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5495:
                return hasNext();
            case 6650:
                return next();
            default:
                return null;
        }
    }

    public Object invoke(int SEED, Object... args) {
        return dispatch(SEED, args);
    }
}
