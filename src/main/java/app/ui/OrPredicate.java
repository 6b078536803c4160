/*
 * Combines two Condition2 predicates into their logical OR: test passes its argument through
 * dispatchOp, whose matching case evaluates the first predicate and the second one on the same
 * argument.
 */
package app.ui;

public final class OrPredicate implements Condition2 {
    public final Condition2 first;
    public final Condition2 second;

    public OrPredicate(Condition2 p1, Condition2 p2) {
        this.first = p1;
        this.second = p2;
    }

    @Override
    public final boolean test(Object n) {
        return ((Boolean) dispatchOp(511584, n)).booleanValue();
    }

    private Object dispatchOp(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9498: {
                Object n = args[0];
                Condition2 p1 = this.first;
                Condition2 p2 = this.second;
                // The OR short-circuits, so when first.test returns true, second.test is never
                // called and any side effect it has is skipped.
                return p1.test(n) || p2.test(n);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchOp(i, args);
    }
}
