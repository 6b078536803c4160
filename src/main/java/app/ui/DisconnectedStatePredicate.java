/*
 * Tests whether a value is the DISCONNECTED connection state, routing the comparison through a
 * selector-based dispatcher that boxes the answer. The PairingManager is stored at construction.
 */
package app.ui;

public class DisconnectedStatePredicate implements ObjectPredicate {
    public final PairingManager pairingManager;

    public DisconnectedStatePredicate(PairingManager pairingManager) {
        this.pairingManager = pairingManager;
    }

    private Object dispatchCase(int caseValue, Object... args) {
        Object result = null;
        int caseIndex = caseValue % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseIndex) {
            case 9498: {
                // This is a reference comparison. A null argument casts fine and gives false,
                // while an argument of another type throws ClassCastException.
                result = ((ConnectionState3) args[0]) == ConnectionState3.DISCONNECTED;

                break;
            }
            default: {
                result = null;
            }
        }


        return result;
    }

    @Override
    public boolean test(Object state) {
        // Unboxing throws NullPointerException whenever the dispatcher returns null, which happens
        // when the selector reaches no case.
        return (Boolean) dispatchCase(21744, state);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
