/*
 * Combines two Condition2 checks into one that passes only when both pass on the same argument.
 */
package app.ui;

public final class AndPredicate implements Condition2 {
    public final Condition2 first;
    public final Condition2 second;

    public AndPredicate(Condition2 first, Condition2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object arg) {
        // Short-circuits, so second is never tested when first returns false.
        return first.test(arg) && second.test(arg);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // The code is ignored and only args[0] is tested, so an empty array throws
        // ArrayIndexOutOfBoundsException.
        return test(args[0]);
    }
}
