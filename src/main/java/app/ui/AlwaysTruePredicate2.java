/*
 * Makes an ItemPredicate whose test hands its argument to a dispatcher; the one matching case
 * ignores the argument and answers true, and any other remainder gives null.
 */
package app.ui;

public final class AlwaysTruePredicate2 implements ItemPredicate<Object> {
    private Object handle(int i, Object... os) {
        // The operation code is reduced modulo a constant mixed with RandomSource.nextInt3(), and
        // the remainder picks the case.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9498: {
                Object obj = os[0];
                return true;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean test(Object obj) {
        return (Boolean) handle(1160622, obj);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
