/*
 * Item predicate that accepts any Choice except Choice.SENTINEL; test unboxes the Boolean that
 * invoke returns. The stored AppContext is not read here.
 */
package app.ui;

/**
 * {@link Choice#SENTINEL} 以外の項目を通す述語
 */
public class SentinelFilterPredicate implements ItemPredicate {

    public final AppContext delegate;

    public SentinelFilterPredicate(AppContext delegate) {
        this.delegate = delegate;
    }

    private Object invoke(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9498:
                Choice choice = (Choice) args[0];
                // Identity comparison: a null argument passes, and a non-Choice argument throws
                // ClassCastException at the cast above.
                return choice != Choice.SENTINEL;
            default:
                return null;
        }
    }

    @Override
    public boolean test(Object obj) {
        return ((Boolean) invoke(744258, obj)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }
}
