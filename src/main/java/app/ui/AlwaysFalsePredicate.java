/*
 * Implements ItemPredicate by sending test and dispatchEntry through one private switch, whose
 * only case returns false; any code that reaches no case gets null.
 */
package app.ui;

/**
 * Always false predicate.
 */
public final class AlwaysFalsePredicate implements ItemPredicate<Object> {

    private Object dispatch(int code, Object... obj) {

        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 9498:
                return false;

        }

        return null;
    }
    @Override
    public boolean test(Object t) {
        return (boolean) dispatch(964686, t);
    }

    @Override
    public Object dispatchEntry(int code, Object... obj) {
        return dispatch(code, obj);
    }
}
