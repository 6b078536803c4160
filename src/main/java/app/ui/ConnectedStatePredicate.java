/*
 * Tests whether an object, cast to ConnectionStatus, equals CONNECTED. Both test and dispatchEntry
 * route into dispatchInternal. That method picks its branch from the remainder of the selector and
 * returns null when no case matches.
 */
package app.ui;

public class ConnectedStatePredicate implements ItemPredicate {
    public final ConnectionStateHolder delegate;

    public ConnectedStatePredicate(ConnectionStateHolder connectionStateHolder) {
        this.delegate = connectionStateHolder;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9498:
                return Boolean.valueOf((ConnectionStatus) objArr[0] == ConnectionStatus.CONNECTED);
            default:
                return null;
        }
    }

    @Override
    public boolean test(Object obj) {
        // test passes selector 180942 with the object and unboxes the Boolean that comes back.
        return ((Boolean) dispatchInternal(180942, obj)).booleanValue();
    }

    @Override
    public Object dispatchEntry(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
